// Stand-in for GeckoLib: only what the mod calls.
package com.geckolib.animatable.instance;
import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;

/** Holds the owner's controllers; the stand-in asks them which animation they would play now. */
public class AnimatableInstanceCache {
    private final GeoEntity owner;
    private List<AnimationController<?>> controllers;

    public AnimatableInstanceCache(GeoEntity owner) { this.owner = owner; }
    public String currentAnimation(Entity entity) {
        if (controllers == null) owner.registerControllers(new AnimatableManager.ControllerRegistrar(controllers = new ArrayList<>()));
        String animation = null;
        for (AnimationController<?> controller : controllers) animation = controller.choose(entity.getDeltaMovement().horizontalDistance() > 0.01);
        return animation;
    }
}
