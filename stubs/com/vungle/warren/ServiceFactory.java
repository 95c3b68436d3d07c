// Stand-in for the Vungle SDK (com.vungle.warren): a service recipe of the ServiceLocator, picked by id.
package com.vungle.warren;

public class ServiceFactory implements Factory {
    public final ServiceLocator locator;
    public final int id;

    public ServiceFactory(ServiceLocator locator, int id) {
        this.locator = locator;
        this.id = id;
    }
}
