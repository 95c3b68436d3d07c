// Stand-in for myTarget's targeting parameters (renamed into a one-segment package).
package params;

public class TargetingParams {
    public int age = -1;
    public int gender = -1;

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
