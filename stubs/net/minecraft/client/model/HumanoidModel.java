// Stand-in for Minecraft.
package net.minecraft.client.model;
public class HumanoidModel {
    public enum ArmPose { ITEM, CROSSBOW_HOLD }
}
