// Stand-in for GeckoLib.
package com.geckolib.animatable;
public interface GeoEntity {
    void registerControllers(com.geckolib.animatable.manager.AnimatableManager.ControllerRegistrar controllers);
    com.geckolib.animatable.instance.AnimatableInstanceCache getAnimatableInstanceCache();
}
