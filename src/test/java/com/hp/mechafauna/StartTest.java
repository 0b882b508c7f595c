package com.hp.mechafauna;

import static org.junit.jupiter.api.Assertions.*;

import com.hp.mechafauna.client.*;
import com.hp.mechafauna.entity.*;
import com.hp.mechafauna.network.*;
import com.hp.mechafauna.registry.*;

import net.minecraft.client.main.Main;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.joml.Matrix4d;
import org.junit.jupiter.api.Test;

/** The mod loaded as the start loads it, then driven with the start's own commands. */
class StartTest {
    static final Main GAME = load();

    static Main load() {
        try {
            return new Main();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    void loaderRegistersEverything() {
        assertEquals(14, ModEntities.ENTITY_TYPES.getEntries().size());
        ModEntities.ENTITY_TYPES.getEntries().forEach(type -> assertNotNull(EntityRenderDispatcher.RENDERERS.get(type.get()), type.getId().toString()));
        assertEquals(10, DefaultAttributes.SUPPLIERS.size());
        assertEquals(11, ModItems.MECHAFAUNA_TAB.get().getDisplayItems().size());
        assertEquals(10, GAME.tabs.get(CreativeModeTabs.SPAWN_EGGS).size());
        assertTrue(ParticleEngine.PROVIDERS.containsKey(ModParticles.SCALED_EXPLOSION.get()));
        ModSounds.SOUND_EVENTS.getEntries().forEach(sound -> assertNotNull(sound.get()));
        assertTrue(PayloadRegistrar.TO_SERVER.containsKey(DroneControlPayload.TYPE) && PayloadRegistrar.TO_SERVER.containsKey(FireSupportPayload.TYPE));
        assertTrue(RegisterKeyMappingsEvent.MAPPINGS.contains(ModKeyMappings.FIRE_SUPPORT));
        assertTrue(RegisterRenderPipelinesEvent.PIPELINES.contains(VfxRenderTypes.PIPELINE));
        assertEquals(HumanoidModel.ArmPose.CROSSBOW_HOLD, IClientItemExtensions.of(ModItems.HEAVY_MECH_MACHINE_GUN.get()).getArmPose(null, null, null));
    }

    @Test
    void summonedTankRendersAndAimsAtThePlayer() {
        String id = GAME.run("summon mechanical_tank 5 64 5").replaceAll(".*id=", "");
        GAME.run("tick 1");
        assertTrue(GAME.run("entities").contains(id + " mechafauna:mechanical_tank (5.00, 64.00, 5.00) health=120.0"));
        String frame = GAME.run("render");
        assertTrue(frame.contains("model mechafauna:mechanical_tank texture mechafauna:textures/entity/mechanical_tank.png"), frame);
        // The tank faces +Z and the player stands back and to its right, so the cannon turns 135 degrees.
        assertTrue(frame.contains("bone cannon_yaw rot=(0.000, -2.356, 0.000)"), frame);
        GAME.run("hurt " + id + " 1000");
    }

    @Test
    void muzzleLiesOnTheLineFromThePivotToTheTarget() {
        WeaponPose pose = WeaponPose.forModel("mechanical_tank");
        Matrix4d root = WeaponMount.modelToWorld(new net.minecraft.world.phys.Vec3(3, 64, -2), 40, 1.4422497F);
        for (double[] t : new double[][] {{10, 70, 10}, {-20, 64, 3}, {0, 90, -30}}) {
            var target = new net.minecraft.world.phys.Vec3(t[0], t[1], t[2]);
            Matrix4d parent = pose.parentTransform(WeaponMount.TANK_CANNON, root, null, 0);
            var muzzle = pose.muzzle(WeaponMount.TANK_CANNON, root, null, 0, WeaponMount.TANK_CANNON.aim(parent, target));
            var pivot = new net.minecraft.world.phys.Vec3(parent.m30(), parent.m31(), parent.m32());
            assertEquals(1.0, muzzle.subtract(pivot).normalize().dot(target.subtract(pivot).normalize()), 1e-6);
        }
    }

    @Test
    void keyframeOnAnAncestorMovesTheParentTransform() {
        WeaponPose pose = WeaponPose.forModel("mechanical_tank");
        Matrix4d root = WeaponMount.modelToWorld(net.minecraft.world.phys.Vec3.ZERO, 0, 1);
        assertNotEquals(pose.parentTransform(WeaponMount.TANK_CANNON, root, "railgun", 0).m31(),
                pose.parentTransform(WeaponMount.TANK_CANNON, root, "railgun", 2.1).m31(), 1e-6);
    }
}
