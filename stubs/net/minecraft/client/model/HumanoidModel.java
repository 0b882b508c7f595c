// Stand-in for Minecraft.
package net.minecraft.client.model;
public class HumanoidModel {
    public enum ArmPose { CROSSBOW_HOLD }
}
