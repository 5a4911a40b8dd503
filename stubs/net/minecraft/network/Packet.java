// Stand-in for Minecraft's Packet.
package net.minecraft.network;

public interface Packet {}
