// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client.model;
public class HumanoidModel {
    public enum ArmPose {
        EMPTY(false), ITEM(false), CROSSBOW_HOLD(true);
        private final boolean twoHanded;
        ArmPose(boolean twoHanded) { this.twoHanded = twoHanded; }
        public boolean isTwoHanded() { return twoHanded; }
    }
}
