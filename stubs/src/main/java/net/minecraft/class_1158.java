// Stand-in for Minecraft's Quaternion (class_1158): nothing is drawn, so it holds no rotation.
package net.minecraft;

public class class_1158 {
}
