// Stand-in for Forge's SimpleNetworkWrapper: hands each message, through a ByteBuf, to the other side of this game.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class SimpleNetworkWrapper
{
	private final Map<Side, IMessageHandler> handlers = new EnumMap<>(Side.class);
	private final Map<Side, Class<? extends IMessage>> types = new EnumMap<>(Side.class);

	public void sendToServer(IMessage message) { deliver(message, new MessageContext(new NetHandlerPlayServer(Minecraft.func_71410_x().serverPlayer), Side.SERVER)); }
	// The player is ignored here.
	public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, new MessageContext(null, Side.CLIENT)); }

	// One message type per side is kept and the id ignored; Forge keeps many, told apart by id.
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int id, Side side)
	{
		handlers.put(side, make(handler));
		types.put(side, type);
	}

	private void deliver(IMessage message, MessageContext ctx)
	{
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage read = make(types.get(ctx.side));
		read.fromBytes(buf);
		handlers.get(ctx.side).onMessage(read, ctx);
	}

	private static <T> T make(Class<T> c)
	{
		try
		{
			return c.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
