// Stand-in for Minecraft's window: its size in pixels, three times the screens' size (GUI scale 3).
package net.minecraft;

public class class_1041 {
    public int method_4480() {
        return 2562;
    }

    public int method_4507() {
        return 1440;
    }
}
