/*
 * Describes a tradable good: an id, a display name, an image resource id, and buy and sell prices
 * that can be changed after construction.
 */
package com.weldetec.seaempirewinterlords.units;

public class Cargo {
	private int cargoId;
	private int imgResId;
	private int imgGlId;
	private String name = "";
	
	private int priceBuy, priceSell;
		
	/**
	 * The prices are stored as given. Island compares the id stored here when it decides what an
	 * island grows.
	 */
	public Cargo(String cargoName, int resId, int id, int prcBuy, int prcSell) {
		name = cargoName;
		imgResId = resId;
		cargoId = id;
		priceBuy = prcBuy;
		priceSell = prcSell;
	}
	
	public int getCargoId() {
		return cargoId;
	}
	
	public String getName() {
		return name;
	}
	
	public int getImgResId() {
		return imgResId;
	}
			
	public int getGlResId() {
		return imgGlId;
	}
	
	public void setPriceBuy(int price) {
		priceBuy = price;
	}
	
	public int getPriceBuy() {
		return priceBuy;
	}
	
	public int getPriceSell() {
		return priceSell;
	}
	
	public void setPriceSell(int price) {
		priceSell = price;
	}
}
