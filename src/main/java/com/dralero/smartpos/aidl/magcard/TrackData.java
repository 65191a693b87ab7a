/*
 * Holds the eight string fields of one swipe result and carries them across processes as a
 * Parcelable. writeToParcel and the parcel constructor must use one fixed order, which differs
 * from the order the fields are declared in, so any added or moved field must change both in step.
 * The fields are public and are also reachable through getters and setters, and each one defaults
 * to null.
 */
package com.dralero.smartpos.aidl.magcard;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackData implements Parcelable
{
  public static final Parcelable.Creator<TrackData> CREATOR = new Parcelable.Creator<TrackData>()
  {
    // Reads only the eight strings; the AidlMagCardListener Stub has already consumed the presence
    // flag before calling this.
    public TrackData createFromParcel(Parcel parcel)
    {
      return new TrackData(parcel);
    }

    public TrackData[] newArray(int size)
    {
      return null;
    }
  };
  public String cardno = null;
  public String encryptCardNo = null;
  public String encryptTrackData = null;
  public String expiryDate = null;
  public String firstTrackData = null;
  public String secondTrackData = null;
  public String serviceCode = null;
  public String thirdTrackData = null;

  public TrackData()
  {
  }

  /**
   * The reading order must match writeToParcel exactly: cardno, encryptCardNo, the three track
   * strings, encryptTrackData, expiryDate, serviceCode. Because every field is a String, swapping
   * two reads would put values in the wrong fields without any error.
   */
  public TrackData(Parcel parcel)
  {
    this.cardno = parcel.readString();
    this.encryptCardNo = parcel.readString();
    this.firstTrackData = parcel.readString();
    this.secondTrackData = parcel.readString();
    this.thirdTrackData = parcel.readString();
    this.encryptTrackData = parcel.readString();
    this.expiryDate = parcel.readString();
    this.serviceCode = parcel.readString();
  }

  public TrackData(String cardno, String encryptCardNo, String firstTrackData, String secondTrackData, String thirdTrackData, String encryptTrackData, String expiryDate, String serviceCode)
  {
    this.cardno = cardno;
    this.encryptCardNo = encryptCardNo;
    this.firstTrackData = firstTrackData;
    this.secondTrackData = secondTrackData;
    this.thirdTrackData = thirdTrackData;
    this.encryptTrackData = encryptTrackData;
    this.expiryDate = expiryDate;
    this.serviceCode = serviceCode;
  }

  public int describeContents()
  {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  public String getCardno()
  {
    return this.cardno;
  }

  public String getEncryptCardNo()
  {
    return this.encryptCardNo;
  }

  public String getEncryptTrackData()
  {
    return this.encryptTrackData;
  }

  public String getExpiryDate()
  {
    return this.expiryDate;
  }

  public String getFirstTrackData()
  {
    return this.firstTrackData;
  }

  public String getSecondTrackData()
  {
    return this.secondTrackData;
  }

  public String getServiceCode()
  {
    return this.serviceCode;
  }

  public String getThirdTrackData()
  {
    return this.thirdTrackData;
  }

  public void setCardno(String cardno)
  {
    this.cardno = cardno;
  }

  public void setEncryptCardNo(String encryptCardNo)
  {
    this.encryptCardNo = encryptCardNo;
  }

  public void setEncryptTrackData(String encryptTrackData)
  {
    this.encryptTrackData = encryptTrackData;
  }

  public void setExpiryDate(String expiryDate)
  {
    this.expiryDate = expiryDate;
  }

  public void setFirstTrackData(String firstTrackData)
  {
    this.firstTrackData = firstTrackData;
  }

  public void setSecondTrackData(String secondTrackData)
  {
    this.secondTrackData = secondTrackData;
  }

  public void setServiceCode(String serviceCode)
  {
    this.serviceCode = serviceCode;
  }

  public void setThirdTrackData(String thirdTrackData)
  {
    this.thirdTrackData = thirdTrackData;
  }

  /**
   * flags is ignored. writeString accepts null, so unset fields come back as null after the round
   * trip.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.cardno);
    parcel.writeString(this.encryptCardNo);
    parcel.writeString(this.firstTrackData);
    parcel.writeString(this.secondTrackData);
    parcel.writeString(this.thirdTrackData);
    parcel.writeString(this.encryptTrackData);
    parcel.writeString(this.expiryDate);
    parcel.writeString(this.serviceCode);
  }
}
