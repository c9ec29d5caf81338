/*
 * A product detail record that Gson fills from JSON through the @Expose fields and that Android
 * can pass between components as a Parcelable. @SerializedName maps server keys such as productId,
 * productName and productSubList onto differently named fields. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because a parcel carries no field
 * names and each read takes the next value written. The nullable wrapper fields go through
 * ParcelUtils helpers and the sub-item list through the typed-list calls, while primitives use
 * plain int, float and byte calls.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.common.util.ParcelUtils;
import com.pelnerio.doctor.model.ProductDetailSubInfo;

import java.util.List;

public class ProductDetailInfo
  implements Parcelable
{
  /**
   * Used by the Parcelable framework to rebuild instances. createFromParcel delegates to the
   * protected constructor, and newArray only allocates an array of null slots.
   */
  public static final Parcelable.Creator<ProductDetailInfo> CREATOR = new Parcelable.Creator<ProductDetailInfo>()
  {
    @Override
    public ProductDetailInfo createFromParcel(Parcel parcel)
    {
      return new ProductDetailInfo(parcel);
    }
    
    @Override
    public ProductDetailInfo[] newArray(int size)
    {
      return new ProductDetailInfo[size];
    }
  };
  @Expose
  @SerializedName("productId")
  private String id;
  @Expose
  private String introduction;
  /**
   * Filled from the JSON key "enable", and it is the flag behind isEditable and setEditable.
   */
  @Expose
  @SerializedName("enable")
  private boolean isEditable;
  @Expose
  @SerializedName("productName")
  private String name;
  @Expose
  @SerializedName("productNo")
  private String number;
  @Expose
  @SerializedName("productSubList")
  private List<ProductDetailSubInfo> productDetailSubInfoList;
  @Expose
  private String productSpec;
  @Expose
  private int state;
  /**
   * The wrapper types here and on feeType, vendorId and refPrice can be null when the JSON omits
   * them. The primitive fields default to 0 or false instead.
   */
  @Expose
  @SerializedName("productType")
  private Integer type;
  @Expose
  private float unitPrice;
  @Expose
  private int maxPrice;
  @Expose
  private int minPrice;
  @Expose
  private Integer feeType;
  @Expose
  private int productSource;
  @Expose
  private Long vendorId;
  @Expose
  private String vendorName;
  @Expose
  private Float refPrice;
  
  public ProductDetailInfo() {}
  
  /**
   * Reads fields in exactly the sequence writeToParcel writes them: id, number, name,
   * productSource, vendorName, introduction, productSpec, unitPrice, state, the editable byte, the
   * four wrapper values, the sub-item list, then maxPrice and minPrice. Adding or moving a field
   * on one side only would shift every later read.
   */
  protected ProductDetailInfo(Parcel parcel)
  {
    this.id = parcel.readString();
    this.number = parcel.readString();
    this.name = parcel.readString();
    this.productSource = parcel.readInt();
    this.vendorName = parcel.readString();
    this.introduction = parcel.readString();
    this.productSpec = parcel.readString();
    this.unitPrice = parcel.readFloat();
    this.state = parcel.readInt();
    // Any nonzero byte restores true. writeToParcel writes 1 for true and 0 for false.
    this.isEditable = parcel.readByte() != 0;
    this.type = ParcelUtils.readValue(parcel, Integer.class);
    this.vendorId = ParcelUtils.readValue(parcel, Long.class);
    this.refPrice = ParcelUtils.readValue(parcel, Float.class);
    this.feeType = ParcelUtils.readValue(parcel, Integer.class);
    // Pairs with writeTypedList and uses ProductDetailSubInfo.CREATOR to rebuild each element.
    this.productDetailSubInfoList = parcel.createTypedArrayList(ProductDetailSubInfo.CREATOR);
    this.maxPrice = parcel.readInt();
    this.minPrice = parcel.readInt();
  }
  
  @Override
  public int describeContents()
  {
    // The parcel carries no file descriptors, so no special content flags are reported.
    return 0;
  }
  
  public Integer getFeeType()
  {
    return this.feeType;
  }
  
  public String getId()
  {
    return this.id;
  }
  
  public String getIntroduction()
  {
    return this.introduction;
  }
  
  public int getMaxPrice()
  {
    return this.maxPrice;
  }
  
  public int getMinPrice()
  {
    return this.minPrice;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public List<ProductDetailSubInfo> getProductDetailSubInfoList()
  {
    return this.productDetailSubInfoList;
  }
  
  public int getProductSource()
  {
    return this.productSource;
  }
  
  public String getProductSpec()
  {
    return this.productSpec;
  }
  
  public Float getRefPrice()
  {
    return this.refPrice;
  }
  
  public int getState()
  {
    return this.state;
  }
  
  public Integer getType()
  {
    return this.type;
  }
  
  public float getUnitPrice()
  {
    return this.unitPrice;
  }
  
  public Long getVendorId()
  {
    return this.vendorId;
  }
  
  public String getVendorName()
  {
    return this.vendorName;
  }
  
  public boolean isEditable()
  {
    return this.isEditable;
  }
  
  public void setEditable(boolean isEditable)
  {
    this.isEditable = isEditable;
  }
  
  public void setFeeType(Integer feeType)
  {
    this.feeType = feeType;
  }
  
  public void setId(String id)
  {
    this.id = id;
  }
  
  public void setIntroduction(String introduction)
  {
    this.introduction = introduction;
  }
  
  public void setMaxPrice(int maxPrice)
  {
    this.maxPrice = maxPrice;
  }
  
  public void setMinPrice(int minPrice)
  {
    this.minPrice = minPrice;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setProductDetailSubInfoList(List<ProductDetailSubInfo> productDetailSubInfoList)
  {
    this.productDetailSubInfoList = productDetailSubInfoList;
  }
  
  public void setProductSource(int productSource)
  {
    this.productSource = productSource;
  }
  
  public void setProductSpec(String productSpec)
  {
    this.productSpec = productSpec;
  }
  
  public void setRefPrice(Float refPrice)
  {
    this.refPrice = refPrice;
  }
  
  public void setState(int state)
  {
    this.state = state;
  }
  
  public void setType(Integer type)
  {
    this.type = type;
  }
  
  public void setUnitPrice(float unitPrice)
  {
    this.unitPrice = unitPrice;
  }
  
  public void setVendorId(Long vendorId)
  {
    this.vendorId = vendorId;
  }
  
  public void setVendorName(String vendorName)
  {
    this.vendorName = vendorName;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.id);
    parcel.writeString(this.number);
    parcel.writeString(this.name);
    parcel.writeInt(this.productSource);
    parcel.writeString(this.vendorName);
    parcel.writeString(this.introduction);
    parcel.writeString(this.productSpec);
    parcel.writeFloat(this.unitPrice);
    parcel.writeInt(this.state);
    parcel.writeByte((byte) (this.isEditable ? 1 : 0));
    // These four values go through ParcelUtils in the order type, vendorId, refPrice, feeType. The
    // constructor reads them back with ParcelUtils.readValue in that same order.
    ParcelUtils.writeEnum(parcel, this.type);
    ParcelUtils.writeEnum(parcel, this.vendorId);
    ParcelUtils.writeEnum(parcel, this.refPrice);
    ParcelUtils.writeEnum(parcel, this.feeType);
    parcel.writeTypedList(this.productDetailSubInfoList);
    parcel.writeInt(this.maxPrice);
    parcel.writeInt(this.minPrice);
  }
}
