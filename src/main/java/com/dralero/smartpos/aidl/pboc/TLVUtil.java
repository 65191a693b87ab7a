/*
 * Holds terminal configuration for an EMV-style kernel and turns it into one byte array of
 * tag-length-value entries. Callers set the public fields on an instance and then pass it to the
 * static getData. getData writes fifteen entries in a fixed order, each as a two-byte tag, a
 * one-byte length and the field's bytes. The static SET_ and GET_ helpers set or test single bits
 * of a byte passed in and return the result.
 */
package com.dralero.smartpos.aidl.pboc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TLVUtil {


	/**
	 * Each brand flag has its own bit, from 0x01 to 0x40, so several can be combined with | into
	 * one byte and tested with &.
	 */
	public static final byte BCTC_TEST_ENB	= 0x01;//BCTC 测试模式
	public static final byte PBOC2_ENB 	= 0x02;//PBOC2.0
	public static final byte VISA_ENB 		= 0x04;//VISA IC卡
	public static final byte	MASTERCARD_ENB = 0x08;//MASTERCARD IC卡
	public static final byte JCB_ENB = 0x10;//JCB brand
	public static final byte AMEX_ENB = 0x20;//Amex brand
	public static final byte UICS_ENB = 0x40;//银联国际IC卡
	/**
	 * These tag numbers equal the two tag bytes that getData writes by hand; for example
	 * PARAM_TYPE 0x9f35 matches the bytes 0x9F, 0x35 of the first entry.
	 */
	public static final int PARAM_TYPE = 0x9f35;
	public static final int PARAM_CAP = 0x9f33;
	public static final int PARAM_ADD_CAP = 0x9f40;
	public static final int PARAM_TERM_COUNTRY_CODE = 0x9f1a;
	public static final int PARAM_TRANS_CURR_CODE = 0x5f2a;
	public static final int PARAM_TRANS_REF_CURR_CODE = 0x9f3c;
	public static final int PARAM_TRANS_REF_CURR_EXP = 0x9f3d;
	public static final int PARAM_ACQ_ID = 0x9F01;
	public static final int PARAM_MER_CATEGORY_CODE = 0x9f15;
	public static final int PARAM_MERCHANT_ID = 0x9f16;
	public static final int PARAM_TERMINAL_ID = 0x9f1c;
	public static final int PARAM_IFD_SERIAL_NUM = 0x9f1e;
	public static final int PARAM_MERCHANT_NAME_AND_LOCATION = 0x9f4e;
	public static final int PARAM_TRANS_CURR_EXP = 0x5f36;
	
	/**
	 * Written by getData as the single value byte of tag 9F35, so the default 0x22 gives the entry
	 * 9F 35 01 22.
	 */
	public byte _type=0x22;
	/**
	 * An empty array still produces an entry, with length byte 0 and no value, for example 9F 33
	 * 00.
	 */
	public byte[] _cap = new byte[0];
	public byte[]	_add_cap= new byte[0];
	public byte 	_trans_prop[] = new byte[0];
	public byte[] _ics = new byte[0];
	public byte    _status  = 2;
	/**
	 * These defaults are two bytes each, so the country code entry comes out as 9F 1A 02 01 56.
	 */
	public byte	_term_country_code[] = {0x01, 0x56};
	public byte    _trans_curr_code[] = {0x01, 0x56};
	/**
	 * The two exponent fields are single bytes that getData writes with a fixed length of 1, not a
	 * length taken from an array.
	 */
	public byte 	_trans_curr_exp = 0;
	public byte	_trans_ref_curr_code[] = {0x01, 0x56};
	public byte	_trans_ref_curr_exp = 0;
	public byte    _trans_ref_conv[] = {0x00, 0x00, 0x00, 0x00};
	public byte	_acq_id[] = {};
	public byte    _mer_category_code[] = {0x12, 0x34};
	public byte	_merchant_id[]= ("BCTEST Lab").getBytes();
	public byte 	_merchant_name_and_location[] = ("123456789").getBytes();
	public byte 	_terminal_id[]= ("12345678").getBytes();
	public byte    _ifd_serial_num[]= ("").getBytes();
	
	public byte[] _default_tdol = {};
	


	/**
	 * Each SET_ helper returns its input with one bit ORed in and leaves the other bits as they
	 * were; for example SET_TRANS_PROP_PBOC((byte)0x20) returns 0x30. The byte is passed by value,
	 * so the caller must keep the returned value.
	 */
	public static byte SET_TRANS_PROP_SIGNATURE(byte dist) {
		dist |= 0x02;
		return dist;
	}

	public static byte SET_TRANS_PROP_ONLINEPIN(byte dist) {
		dist |= 0x04;
		return dist;
	}

	public static byte SET_TRANS_PROP_OFFLINE_ONLY(byte dist) {
		dist |= 0x08;
		return dist;
	}

	public static byte SET_TRANS_PROP_PBOC(byte dist) {
		dist |= 0x10;
		return dist;
	}

	public static byte SET_TRANS_PROP_QPBOC(byte dist) {
		dist |= 0x20;
		return dist;
	}

	/**
	 * SET_TRANS_PROP_REQUEST_CVM and SET_TRANS_PROP_PBOCCLSS set the same bit 0x40, so the
	 * resulting byte cannot tell them apart.
	 */
	public static byte SET_TRANS_PROP_REQUEST_CVM(byte dist) {
		dist |= 0x40;
		return dist;
	}

	public static byte SET_TRANS_PROP_PBOCCLSS(byte dist) {
		dist |= 0x40;
		return dist;
	}

	/**
	 * Sets the same bit 0x80 as SET_TRANS_PROP_REQUEST_ONLINEPIN.
	 */
	public static byte SET_TRANS_PROP_MSD(byte dist) {
		dist |= 0x80;
		return dist;
	}

	public static byte SET_TRANS_PROP_REQUEST_ONLINEPIN(byte dist) {
		dist |= 0x80;
		return dist;
	}
	/**
	 * Each GET_ helper masks out every bit but one and returns that bit's value when it is set, 0
	 * otherwise; for example GET_TRANS_PROP_PBOC((byte)0x30) returns 0x10.
	 */
	public static byte GET_TRANS_PROP_SIGNATURE(byte dist)
	{
		dist &= 0x02;
		return dist;
	}
	public static byte GET_TRANS_PROP_ONLINEPIN(byte dist)
	{
		dist &= 0x04;
		return dist;
	}
	public static byte GET_TRANS_PROP_OFFLINE_ONLY(byte dist)
	{
		dist &= 0x08;
		return dist;
	}
	public static byte GET_TRANS_PROP_PBOC(byte dist)
	{
		dist&= 0x10;
		return dist;
	}
	public static byte GET_TRANS_PROP_PBOCCLSS(byte dist)
	{
		dist&= 0x40;
		return dist;
	}
	public static byte GET_TRANS_PROP_QPBOC(byte dist)
	{
		dist&= 0x20;
		return dist;
	}
	/**
	 * When bit 0x80 is set the result is the byte -128, so test it with != 0 rather than > 0.
	 */
	public static byte GET_TRANS_PROP_MSD(byte dist)
	{
		dist &= 0x80;
		return dist;
	}
	/**
	 * Leaves _trans_prop empty, so getData then writes the entry 9F 66 00.
	 */
	public void set_9F66_default()
	{
		_trans_prop =  new byte[]{};
	}

	/**
	 * The length byte is written with write(int), which keeps only the low eight bits, so an array
	 * must be at most 255 bytes long for its length byte to match its content.
	 */
	public static byte[] getData(TLVUtil tlv_util) {
		byte[] res = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			
			out.write(new byte[]{(byte) 0x9f,(byte) 0x35});
			out.write(0x01);
			out.write(tlv_util._type);
			
			out.write(new byte[]{(byte) 0x9f,(byte) 0x33});
			out.write(tlv_util._cap.length);
			out.write(tlv_util._cap);
			
			out.write(new byte[]{(byte) 0x9f,(byte) 0x40});
			out.write(tlv_util._add_cap.length);
			out.write(tlv_util._add_cap);

			out.write(new byte[]{(byte) 0x9f,(byte) 0x66});
			out.write(tlv_util._trans_prop.length);
			out.write(tlv_util._trans_prop);
			
			out.write(new byte[]{(byte) 0x9f,(byte) 0x1a});
			out.write(tlv_util._term_country_code.length);
			out.write(tlv_util._term_country_code);
			
			out.write(new byte[]{(byte) 0x5f,(byte) 0x2a});
			out.write(tlv_util._trans_curr_code.length);
			out.write(tlv_util._trans_curr_code);
			
			out.write(new byte[]{(byte) 0x5f,(byte) 0x36});
			out.write(1);
			out.write(tlv_util._trans_curr_exp);
			
			out.write(new byte[]{(byte) 0x9f,(byte) 0x3c});
			out.write(tlv_util._trans_ref_curr_code.length);
			out.write(tlv_util._trans_ref_curr_code);
			
			out.write(new byte[]{(byte) 0x9f,(byte) 0x3d});
			out.write(1);
			out.write(tlv_util._trans_ref_curr_exp);
			
			out.write(new byte[]{(byte) 0x9f,(byte) 0x01});
			out.write(tlv_util._acq_id.length);
			out.write(tlv_util._acq_id);
			
			out.write(new byte[]{(byte) 0x9f,(byte) 0x15});
			out.write(tlv_util._mer_category_code.length);
			out.write(tlv_util._mer_category_code);
			
			out.write(new byte[]{(byte) 0x9f,(byte) 0x16});
			out.write(tlv_util._merchant_id.length);
			out.write(tlv_util._merchant_id);
			
			out.write(new byte[]{(byte) 0x9f,(byte) 0x4e});
			out.write(tlv_util._merchant_name_and_location.length);
			out.write(tlv_util._merchant_name_and_location);
			
			out.write(new byte[]{(byte) 0x9f,(byte) 0x1c});
			out.write(tlv_util._terminal_id.length);
			out.write(tlv_util._terminal_id);
			
			out.write(new byte[]{(byte) 0x9f,(byte) 0x1e});
			out.write(tlv_util._ifd_serial_num.length);
			out.write(tlv_util._ifd_serial_num);
			
			// If a write throws IOException, the stack trace is printed and res stays null, so the
			// caller gets null and not a partial array.
			res = out.toByteArray();
			out.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return res;
	}
}
