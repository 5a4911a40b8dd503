// Stand-in for Forge's ByteBufUtils.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils
{
	public static String readUTF8String(ByteBuf buf)
	{
		byte[] b = new byte[buf.readInt()];
		buf.readBytes(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	public static void writeUTF8String(ByteBuf buf, String text)
	{
		byte[] b = text.getBytes(StandardCharsets.UTF_8);
		// The length is an int; Forge uses a varint.
		buf.writeInt(b.length);
		buf.writeBytes(b);
	}
}
