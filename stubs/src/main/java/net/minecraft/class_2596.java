// Stand-in for Minecraft's Packet (class_2596): nothing is sent over a network.
package net.minecraft;

public interface class_2596<T> {
}
