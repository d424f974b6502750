/*
 * Holds an amount of one cargo on a ship; getPrice multiplies it by the cargo's sell price.
 */
package com.weldetec.seaempirewinterlords.units;

public class ShipLoad
{
	private int amount = 0;
	private Cargo cargo;

	public ShipLoad(Cargo cargo, int amount)
	{
		this.cargo = cargo;
		this.amount = amount;
	}

	public int getAmount()
	{
		return amount;
	}

	public void removeAmount(int value)
	{
		amount -= value;
		// Removing more than remains empties the load.
		if (amount < 0)
			amount = 0;
	}

	public Cargo getCargo()
	{
		return cargo;
	}

	public int getPrice()
	{
		return cargo.getPriceSell() * amount;
	}
}
