// Replaces cling's org.fourthline.cling.model.meta.Device (not served): a UPnP device's identity and details.
package org.fourthline.cling.model.meta;

/**
 * Concrete in this stub; cling's Device is abstract.
 */
public class Device<DI, D, S> {
    private final DeviceIdentity identity;
    private final DeviceDetails details;

    public Device(DeviceIdentity identity, DeviceDetails details) {
        this.identity = identity;
        this.details = details;
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
