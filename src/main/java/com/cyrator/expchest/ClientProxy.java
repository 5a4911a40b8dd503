package com.cyrator.expchest;

public class ClientProxy extends CommonProxy
{
	@Override /** Register Block render models to inventory */
	public void RegisterRenders()
	{
		ExpChest.RegisterRenders();
	}
}
