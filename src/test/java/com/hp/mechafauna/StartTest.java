/*
 * End-to-end tests that drive one shared game through text commands. They check that loading
 * registered everything, that the tank's railgun and shield behave correctly over ticks, and that
 * the weapon math in WeaponPose and WeaponMount agrees with itself. Tests rely on summon's reset
 * rather than on each other, and the last test needs no game at all.
 */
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
    /**
     * Created lazily by summon and then reused, so every test that touches the game must call
     * summon first.
     */
    static Main game;

    /** Summons into the one game, emptied but for the player, unhurt at 0 64 0. */
    static <T> T summon(String entity, String x) throws Exception {
        game = game == null ? new Main() : game;
        game.level.entities.removeIf(e -> e != game.player);
        game.player.health = 20;
        game.run("player", "0", "64", "0");
        // Drops everything up to the last id= in the reply, so the command output must end with
        // the numeric id; the unchecked cast yields whatever type the caller assigns.
        return (T) game.level.getEntity(Integer.parseInt(game.run("summon", entity, x, "64", "0").replaceAll(".*id=", "")));
    }

    @Test
    void loaderRegistersEverything() throws Exception {
        summon("mechanical_wolf", "40");
        // These counts are 14 renderers for 14 entity types, 10 attribute sets for MOBS, 11 tab
        // items (ten eggs and the gun), 10 eggs in the vanilla tab and 2 server-bound payloads.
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
    void railgunLocksAt34AndHitsOnlyWhatIsOnTheLockedLine() throws Exception {
        // At z 8 the player has stepped off the line and keeps 20 health; at z 0 the player stays
        // on it and drops to 8.
        for (String z : new String[] {"8", "0"}) {
            summon("mechanical_tank", "6");
            game.run("look", "6", "65", "0");
            game.run("tick", "37");
            // Turned 90 degrees at the player.
            assertTrue(game.run("render").contains("bone cannon_yaw rot=(0.000, -1.57"));
            game.run("player", "0", "64", z);
            game.run("tick", "8");
            assertEquals(z.equals("8") ? 20 : 8, game.player.health);
        }
    }

    @Test
    void raisedShieldAbsorbsHitsThenBursts() throws Exception {
        MechanicalTank tank = summon("mechanical_tank", "40");
        game.run("hurt", "" + tank.getId(), "4");
        game.run("hurt", "" + tank.getId(), "4");
        assertEquals(16, tank.health);
        assertEquals(tank.tickCount, tank.getShieldHitTick());
        game.run("tick", "120");
        assertFalse(tank.isShielded());
        assertEquals(tank.tickCount, tank.getShieldBurstTick());
    }

    @Test
    void muzzleLiesOnTheLineFromThePivotToTheTargetUnderAnAnimatedAncestor() {
        WeaponPose pose = WeaponPose.forModel("mechanical_tank");
        Matrix4d root = WeaponMount.modelToWorld(new Vec3(3, 64, -2), 40, 1.4422497F);
        Matrix4d parent = pose.parentTransform(WeaponMount.TANK_CANNON, root, "railgun", 2.1);
        // Shows that the railgun animation at 2.1 s moves the cannon's parent: its height differs
        // from the rest pose, where no animation plays.
        assertNotEquals(pose.parentTransform(WeaponMount.TANK_CANNON, root, null, 0).m31(), parent.m31(), 1e-6);
        Vec3 pivot = new Vec3(parent.m30(), parent.m31(), parent.m32());
        Vec3 target = new Vec3(10, 70, 10);
        Vec3 muzzle = pose.muzzle(WeaponMount.TANK_CANNON, root, "railgun", 2.1, WeaponMount.TANK_CANNON.aim(parent, target));
        // A dot product of 1 between unit vectors means the muzzle lies on the ray from the pivot
        // toward the target.
        assertEquals(1.0, muzzle.subtract(pivot).normalize().dot(target.subtract(pivot).normalize()), 1e-6);
    }
}
