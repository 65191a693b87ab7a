/*
 * Builds a print request that carries MAC settings along with the print data, under command code
 * 0x1B 0x50. The constructor stores the print type and data and calls configureMac, which fills
 * the algorithm, key index, working key and MAC fields from the PrintContext, giving six fields at
 * indexes 0 to 5. The response holds a two-byte result code that PrinterResultType turns into a
 * PrinterResult.
 */
package com.newland.printer.command;

import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.printer.PrintContext;
import com.newland.mtype.module.common.printer.PrintMacCheckType;
import com.newland.mtype.module.common.printer.PrinterResult;
import com.newland.mtypex.codec.EnumMappingCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.Align;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

import java.util.Arrays;

// 设置打印的mac数据
@CommandDef(code = { 0x1B, 0x50 }, response = MacPrintCommand.MacPrintResponse.class)
public class MacPrintCommand extends AbstractCommand {

	@FieldDef(name = "", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
	public byte printType;

	@FieldDef(name = "", index = 1, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
	public byte algorithm;
	
	@FieldDef(name = "", index = 2, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keytIndex;
	
	@FieldDef(index = 3, maxLen = 24, codec = BytesFieldCodec.class, name = "工作密钥(密文)")
    public byte[] workingKey;
	
	// Declared as exactly eight bytes, with right alignment.
	@FieldDef(index = 4, maxLen = 8, minLen = 8, align = Align.RIGHT, codec = BytesFieldCodec.class, name ="MAC DATA")
	public byte[] macData;
	
	@FieldDef(index = 5, maxLen = 9999, codec = BytesFieldCodec.class, name = "Data")
	public byte[] data;
	
	
	public static final byte CODE_M = 'M';
    public static final byte CODE_Z = 'Z';
    public static final byte CODE_J = 'J';
    public static final byte CODE_GRAVE = '`';
	
	// A null printContext throws NullPointerException inside configureMac, because its algorithm
	// is read first.
	public MacPrintCommand(byte printType, PrintContext printContext,byte[] data){
		this.printType = printType;
		
		configureMac(printContext);
		
		this.data = data;
	}
	
    private void configureMac(PrintContext printContext){
    	// With no MAC, the algorithm byte is -1, the MAC field is eight bytes of 0xFF, the key
    	// index is 0 and the working key is empty.
    	if(printContext.getAlgorithm() == PrintMacCheckType.MAC_NONE){
    		algorithm = -1;
    		macData = new byte[8];
    		Arrays.fill(macData, (byte) -1);
    		keytIndex = 0;
    		workingKey = new byte[0];
    	}else if(printContext.getAlgorithm() == PrintMacCheckType.MAC_X99){
    		algorithm = 0;
    		macData = printContext.getMacData();
    		keytIndex = printContext.getWorkingKey().getIndex();
    		workingKey = printContext.getWorkingKey().getWk();
    	}else{
    		// Any other algorithm throws UnsupportedOperationException, with the algorithm value
    		// in the message.
    		throw new UnsupportedOperationException(new StringBuilder("not support mac algorithm:").append(printContext.getAlgorithm()).toString());
    	}
    }

	@ResponseDef
	public static class MacPrintResponse extends AbstractResponse{
		
		@FieldDef(name = "", index = 0, maxLen = 2, minLen = 2, codec = PrinterResultType.class)
		public PrinterResult printResult;

		public PrinterResult getPrintResult(){
			return this.printResult;
		}
	}
	
	// Codec for the two-byte result field, built from PrinterResult and a table of thirteen
	// two-byte codes.
	public static class PrinterResultType extends EnumMappingCodec{
		
		public PrinterResultType(){
			super(PrinterResult.class, new byte[][]{
					{0x30,0x30},
					{0x30,0x31},
					{0x30,0x32},
					{0x30,0x34},
					{0x30,0x38},
					{0x34,0x30},
					{0x38,0x30},
					{0x34,0x31},
					{0x34,0x32},
					{0x34,0x33},
					{0x33,0x35},
					{0x38,0x31},
                    {0x38,0x32}
			});
		}
		
	}
}
