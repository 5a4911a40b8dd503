package com.cyrator.expchest;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class ExpChestMessage implements IMessage
{
	private String text;
	/**
	 * Used when the message is received, after which fromBytes fills text.
	 */
	public ExpChestMessage() { }

	public ExpChestMessage(String text)
	{
		this.text = text;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		text = ByteBufUtils.readUTF8String(buf); // this class is very useful in general for writing more complex objects
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, text);
	}
	public static class Handler implements IMessageHandler<ExpChestMessage, IMessage> {
		@Override
		// Do note that the default constructor is required, but implicitly defined in this case

		public IMessage onMessage(final ExpChestMessage message, final MessageContext ctx) {
			// Please note that beyond this point, do NOT run any code
			// that would cause client class loading while handling a message
			// on a server because the server will crash due to
			// Illegal Access Errors (or equivalent)
			if (ctx.side != Side.CLIENT)
			{ // This is the FROM client TO server: message


				IThreadListener mainThread = (WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p; // or Minecraft.getMinecraft() on the client
				// Transfers run on the server's main thread through this listener, not on the
				// thread that calls onMessage.
				mainThread.func_152344_a(new Runnable() 
				{
					@Override
					public void run() 
					{
						// Client-to-server payloads are flag'amount'x:y:z after an 8-character
						// prefix, for example "P:R|T:A|1'50'10:64:-3". The flag passes true only
						// when it is exactly "1", and negative amounts become 0.
						if (message.text.startsWith("P:R|T:A|"))
						{
							String next = message.text.substring(8);

							String[] vals = next.split("'");
							if (vals.length > 2)
							{
								int val = Math.max(0, Integer.valueOf(vals[1]));

								String[] locs = vals[2].split(":");
								BlockPos b = new BlockPos(Integer.valueOf(locs[0]), Integer.valueOf(locs[1]), Integer.valueOf(locs[2]));
								TileEntity t = ctx.getServerHandler().field_147369_b.field_70170_p.func_175625_s(b);
								// Nothing changes unless the block there is an exp chest and the
								// sending player has that chest's screen open.
								if(t instanceof TileEntityExpChest && ContainerExpChest.isOpenAt(ctx.getServerHandler().field_147369_b, b))
								{
									TileEntityExpChest te = (TileEntityExpChest) t;
									te.addExperience(val, ctx.getServerHandler().field_147369_b, vals[0].equals("1"));
								}
							}
						}
						else if (message.text.startsWith("P:A|T:R|"))
						{
							// Same format and checks as the branch above, but the amount is
							// removed instead of added.
							String next = message.text.substring(8);

							String[] vals = next.split("'");
							if (vals.length > 2)
							{
								int val = Math.max(0, Integer.valueOf(vals[1]));

								String[] locs = vals[2].split(":");
								BlockPos b = new BlockPos(Integer.valueOf(locs[0]), Integer.valueOf(locs[1]), Integer.valueOf(locs[2]));
								TileEntity t = ctx.getServerHandler().field_147369_b.field_70170_p.func_175625_s(b);
								if(t instanceof TileEntityExpChest && ContainerExpChest.isOpenAt(ctx.getServerHandler().field_147369_b, b))
								{
									TileEntityExpChest te = (TileEntityExpChest) t;
									te.removeExperience(val, ctx.getServerHandler().field_147369_b, vals[0].equals("1"));
								}
							}
						}
					}
				});

			}
			else if (message.text.startsWith("P:S|T:E|"))
			{ // FROM server TO client: the player's ender exp chest store
				String[] vals = message.text.substring(8).split("'");
				// Fields arrive as exp'level'total, the order BlockEnderExpChest writes them.
				ExpChestExtendedPlayer.get(ExpChest.proxy.getClientPlayer()).setExpStats(Float.valueOf(vals[0]), Integer.valueOf(vals[1]), Integer.valueOf(vals[2]));
			}
			// No response packet
			return null;
		}
	}
}
