// Stand-in for myTarget's reward (renamed into a one-segment package).
package ads;

public class RewardInfo {
    public final String type;

    public RewardInfo(String type) {
        this.type = type;
    }
}
