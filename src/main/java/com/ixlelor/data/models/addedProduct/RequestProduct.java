/*
 * Describes one product line inside a RequestAddProductsList: a seat, an item id, a count, a
 * price, a note, flags and an optional list of RequestSubMenuItem entries. Gson writes each field
 * under a key equal to its own name. Values are stored as given, with no checks.
 */
package com.ixlelor.data.models.addedProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestProduct {

	@SerializedName("seatId")
	@Expose
	private Integer seatId;

	@SerializedName("itemId")
	@Expose
	private String itemId;

	/**
	 * The count is a Double, so a fractional value such as 0.5 can be sent.
	 */
	@SerializedName("itemCount")
	@Expose
	private Double itemCount;

	@SerializedName("price")
	@Expose
	private Double price;

	@SerializedName("itemNotes")
	@Expose
	private String itemNotes;

	/**
	 * changePrice and isMenu are strings rather than booleans, so whatever text the caller sets is
	 * sent unchanged.
	 */
	@SerializedName("changePrice")
	@Expose
	private String changePrice;

	@SerializedName("isMenu")
	@Expose
	private String isMenu;

	@SerializedName("modifierNo")
	@Expose
	private Integer modifierNo;

	/**
	 * The list starts null, and by default Gson leaves null fields out of its output, so the key
	 * is absent unless a list is set.
	 */
	@SerializedName("subMenuItems")
	@Expose
	private List<RequestSubMenuItem> subMenuItems = null;

	public Integer getSeatId() {
		return seatId;
	}

	public void setSeatId(Integer seatId) {
		this.seatId = seatId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public Double getItemCount() {
		return itemCount;
	}

	public void setItemCount(Double itemCount) {
		this.itemCount = itemCount;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public String getItemNotes() {
		return itemNotes;
	}

	public void setItemNotes(String itemNotes) {
		this.itemNotes = itemNotes;
	}

	public String getChangePrice() {
		return changePrice;
	}

	public void setChangePrice(String changePrice) {
		this.changePrice = changePrice;
	}

	public String getIsMenu() {
		return isMenu;
	}

	public void setIsMenu(String isMenu) {
		this.isMenu = isMenu;
	}

	public List<RequestSubMenuItem> getSubMenuItems() {
		return subMenuItems;
	}

	public void setSubMenuItems(List<RequestSubMenuItem> subMenuItems) {
		this.subMenuItems = subMenuItems;
	}

	public Integer getModifierNo() {
		return modifierNo;
	}

	public void setModifierNo(Integer modifierNo) {
		this.modifierNo = modifierNo;
	}

}
