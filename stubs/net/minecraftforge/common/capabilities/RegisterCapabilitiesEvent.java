// Stand-in for Forge's RegisterCapabilitiesEvent: registers the capability of each type that it is given.
package net.minecraftforge.common.capabilities;

public class RegisterCapabilitiesEvent {
    public void register(Class<?> type) {
        CapabilityManager.get(type.getName()).registered = true;
    }
}
