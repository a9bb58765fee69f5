/*
 * Models one product line on a table as Gson maps it from JSON, with optional nested lines in
 * subMenuItems that form a tree of the same type. Every field carries @Expose, so the class also
 * works with a Gson built to exclude unannotated fields. It implements Serializable, and because
 * subMenuItems holds AddedProduct objects, Java serialization can write a whole tree. The
 * accessors only read and write fields and compute nothing.
 */
package com.ixlelor.data.models.addedProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddedProduct implements Serializable {
	/**
	 * This is a fixed stream id, and changing it makes instances serialized before the change
	 * unreadable by this class.
	 */
	private static final long serialVersionUID = 6892182164353611222L;
	@SerializedName("col2")
	@Expose
	private Integer col2;
	@SerializedName("price")
	@Expose
	private Integer price;
	@SerializedName("seatno")
	@Expose
	private Integer seatno;
	@SerializedName("departmentId")
	@Expose
	private Integer departmentId;
	@SerializedName("itemNote")
	@Expose
	private String itemNote;
	@SerializedName("name")
	@Expose
	private String name;
	/**
	 * The key departmantName must match the JSON spelling exactly, because Gson compares keys
	 * literally and case-sensitively.
	 */
	@SerializedName("departmantName")
	@Expose
	private String departmantName;
	@SerializedName("quantity")
	@Expose
	private Integer quantity;
	@SerializedName("id")
	@Expose
	private Integer id;
	@SerializedName("bookingId")
	@Expose
	private Integer bookingId;
	@SerializedName("cond")
	@Expose
	private Integer cond;
	@Expose
	private List<AddedProduct> subMenuItems;
	@SerializedName("modifierName")
	@Expose
	private String modifierName;
	@SerializedName("birimNo")
	@Expose
	private Integer birimNo;
	/**
	 * Both flags start false through their initializers, and their keys are their field names.
	 * Gson runs the implicit no-arg constructor, so the flags stay false when the JSON omits them.
	 */
	@Expose
	private boolean isCalculate = false;
	@Expose
	private boolean isaddedAfterCalculation = false;
	@SerializedName("productType")
	@Expose
	private String productType;

	/**
	 * The key is KDVrate with exactly that capitalization, and the Integer is null when the key is
	 * absent.
	 */
	@SerializedName("KDVrate")
	@Expose
	private Integer KDVrate;

	/**
	 * The field is reservedText, but its JSON key is ReservedText with a capital R.
	 */
	@SerializedName("ReservedText")
	@Expose
	private String reservedText;


	public Integer getCol2() {
		return col2;
	}

	public void setCol2(Integer col2) {
		this.col2 = col2;
	}

	public Integer getPrice() {
		return price;
	}

	public void setPrice(Integer price) {
		this.price = price;
	}

	public Integer getSeatno() {
		return seatno;
	}

	public void setSeatno(Integer seatno) {
		this.seatno = seatno;
	}

	public Integer getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(Integer departmentId) {
		this.departmentId = departmentId;
	}

	public String getItemNote() {
		return itemNote;
	}

	public void setItemNote(String itemNote) {
		this.itemNote = itemNote;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDepartmantName() {
		return departmantName;
	}

	public void setDepartmantName(String departmantName) {
		this.departmantName = departmantName;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public boolean isCalculate() {
		return isCalculate;
	}

	/**
	 * The accessor names drop the field's is prefix in bean style, but Gson reads the field
	 * itself, not these methods.
	 */
	public void setCalculate(boolean calculate) {
		isCalculate = calculate;
	}

	public boolean isIsaddedAfterCalculation() {
		return isaddedAfterCalculation;
	}

	public void setIsaddedAfterCalculation(boolean isaddedAfterCalculation) {
		this.isaddedAfterCalculation = isaddedAfterCalculation;
	}

	public Integer getBookingId() {
		return bookingId;
	}

	public void setBookingId(Integer bookingId) {
		this.bookingId = bookingId;
	}

	public Integer getCond() {
		return cond;
	}

	public void setCond(Integer cond) {
		this.cond = cond;
	}

	public List<AddedProduct> getSubMenuItems() {
		return subMenuItems;
	}

	public void setSubMenuItems(List<AddedProduct> subMenuItems) {
		this.subMenuItems = subMenuItems;
	}

	public String getModifierName() {
		return modifierName;
	}

	public void setModifierName(String modifierName) {
		this.modifierName = modifierName;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public Integer getBirimNo() {
		return birimNo;
	}

	public void setBirimNo(Integer birimNo) {
		this.birimNo = birimNo;
	}

	public Integer getKDVrate() {
		return KDVrate;
	}

	public void setKDVrate(Integer KDVrate) {
		this.KDVrate = KDVrate;
	}

	public String getReservedText() {
		return reservedText;
	}

	public void setReservedText(String reservedText) {
		this.reservedText = reservedText;
	}
}
