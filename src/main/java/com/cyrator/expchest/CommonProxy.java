package com.cyrator.expchest;

public class CommonProxy
{
	public void RegisterRenders() {}
}
