// Stand-in for Minecraft's options: the menu blur value and the player-list key.
package net.minecraft;

public class class_315 {
    public final class_304 field_1907 = new class_304();
    public int menuBlur = 5;

    public int method_57703() {
        return menuBlur;
    }
}
