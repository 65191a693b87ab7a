/*
 * Builds a font-setting request of three one-byte enum fields (literal type, scope and font type,
 * at indexes 0 to 2) under command code 0x1B 0x53. Each enum field names a nested EnumMappingCodec
 * subclass as its codec, and each of those passes its enum class and a byte table to
 * EnumMappingCodec. The response carries no fields.
 */
package com.newland.printer.command;

import com.newland.mtype.module.common.printer.FontSettingScope;
import com.newland.mtype.module.common.printer.FontType;
import com.newland.mtype.module.common.printer.LiteralType;
import com.newland.mtypex.codec.EnumMappingCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

// 字体设置
@CommandDef(code = { 0x1B, 0x53 }, response = FontSettingCommand.FontSettingResponse.class)
public class FontSettingCommand extends AbstractCommand {

	@FieldDef(name ="中文/西文标识", index = 0, maxLen = 1, minLen = 1, codec = LiteralTypeType.class)
	public LiteralType literalType;
	
	@FieldDef(name = "", index = 1, maxLen = 1, minLen = 1, codec = FontSettingScopeType.class)
	public FontSettingScope fontSettingScope;
	
	@FieldDef(name = "", index = 2, maxLen = 1, minLen = 1, codec = FontTypeType.class)
    public FontType fontType;

	
	// Stores the three arguments exactly as given, with no null checks; turning them into bytes is
	// left to the codecs named in the field annotations.
	public FontSettingCommand(LiteralType literalType,FontSettingScope fontSettingScope,FontType fontType){
		this.literalType = literalType;
		this.fontSettingScope = fontSettingScope;
		this.fontType = fontType;
	}
	
	@ResponseDef
	public static class FontSettingResponse extends AbstractResponse{}
	
	// Codec for the literal-type field; the scope and font-type codecs below follow the same
	// pattern with their own enum classes.
	public static class LiteralTypeType extends EnumMappingCodec{
		
		public LiteralTypeType(){
			super(LiteralType.class, new byte[][]{
				});
		}
	}
	
	public static class FontSettingScopeType extends EnumMappingCodec{
		
		public FontSettingScopeType(){
			super(FontSettingScope.class, new byte[][]{
				});
		}
	}
	
	public static class FontTypeType extends EnumMappingCodec{
		
		public FontTypeType(){
			super(FontType.class, new byte[][]{
				});
		}
	}
}
