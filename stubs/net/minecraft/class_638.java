// Stand-in for Minecraft's client world.
package net.minecraft;

public class class_638 {
    public boolean method_8608() {
        return true;
    }
}
