package com.hp.mechafauna;

import static org.junit.jupiter.api.Assertions.*;

import com.hp.mechafauna.client.*;
import com.hp.mechafauna.entity.*;
import com.hp.mechafauna.registry.*;

import net.minecraft.client.main.Main;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4d;
import org.junit.jupiter.api.Test;

/** The mod loaded and driven as the start does it. */
class StartTest {
    static Main game;

    static Main game() throws Exception {
        return game == null ? game = new Main() : game;
    }

    @Test
    void loaderRegistersEverything() throws Exception {
        game();
        ModEntities.ENTITY_TYPES.getEntries().forEach(type -> assertNotNull(Main.RENDERERS.get(type.get()), type.getId().toString()));
        assertEquals(14, Main.RENDERERS.size());
        assertEquals(10, net.minecraft.world.entity.ai.attributes.DefaultAttributes.SUPPLIERS.size());
        assertEquals(11, ModItems.MECHAFAUNA_TAB.get().getDisplayItems().size());
        assertEquals(10, game.spawnEggTab.size());
        assertNotNull(net.minecraft.client.particle.ParticleEngine.PROVIDERS.get(ModParticles.SCALED_EXPLOSION.get()));
        ModSounds.SOUND_EVENTS.getEntries().forEach(sound -> assertNotNull(sound.get()));
        assertEquals(2, net.neoforged.neoforge.network.registration.PayloadRegistrar.TO_SERVER.size());
        assertTrue(net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent.MAPPINGS.contains(ModKeyMappings.FIRE_SUPPORT));
        assertTrue(net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent.PIPELINES.contains(VfxRenderTypes.PIPELINE));
        assertEquals(net.minecraft.client.model.HumanoidModel.ArmPose.CROSSBOW_HOLD,
                net.neoforged.neoforge.client.extensions.common.IClientItemExtensions.of(ModItems.HEAVY_MECH_MACHINE_GUN.get()).getArmPose(null, null, null));
    }

    @Test
    void mobWithATargetTurnsItsWeaponBonesAtIt() throws Exception {
        String id = game().run("summon mechanical_tank 5 64 5".split(" ")).replaceAll(".*id=", "");
        game.run("tick", "1");
        assertTrue(game.run("entities").contains(id + " mechafauna:mechanical_tank (5.00, 64.00, 5.00) health=20.0"));
        String frame = game.run("render");
        assertTrue(frame.contains("model mechafauna:mechanical_tank texture mechafauna:textures/entity/mechanical_tank.png"), frame);
        // The tank faces +Z with the player behind it to its right, so the cannon turns 135 degrees.
        assertTrue(frame.contains("bone cannon_yaw rot=(0.000, -2.356, 0.000)"), frame);
    }

    @Test
    void muzzleLiesOnTheLineFromThePivotToTheTarget() {
        WeaponPose pose = WeaponPose.forModel("mechanical_tank");
        Matrix4d root = WeaponMount.modelToWorld(new Vec3(3, 64, -2), 40, 1.4422497F);
        for (Vec3 target : new Vec3[] {new Vec3(10, 70, 10), new Vec3(-20, 64, 3), new Vec3(0, 90, -30)}) {
            Matrix4d parent = pose.parentTransform(WeaponMount.TANK_CANNON, root, null, 0);
            Vec3 pivot = new Vec3(parent.m30(), parent.m31(), parent.m32());
            Vec3 muzzle = pose.muzzle(WeaponMount.TANK_CANNON, root, null, 0, WeaponMount.TANK_CANNON.aim(parent, target));
            assertEquals(1.0, muzzle.subtract(pivot).normalize().dot(target.subtract(pivot).normalize()), 1e-6);
        }
    }

    @Test
    void keyframeOnAnAncestorMovesTheParentTransform() {
        Matrix4d root = WeaponMount.modelToWorld(Vec3.ZERO, 0, 1);
        WeaponPose pose = WeaponPose.forModel("mechanical_tank");
        assertNotEquals(pose.parentTransform(WeaponMount.TANK_CANNON, root, "railgun", 0).m31(), pose.parentTransform(WeaponMount.TANK_CANNON, root, "railgun", 2.1).m31(), 1e-6);
    }
}
