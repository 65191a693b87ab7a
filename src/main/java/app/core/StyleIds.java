/*
 * Int ids for XML resources, covering 2131951616 to 2131951625 with each value used once. letter,
 * number, number_two and symbol are assigned in the static block rather than at declaration. Those
 * four are therefore not compile-time constants: callers read them at run time and cannot use them
 * as switch case labels.
 */
package app.core;

/**
 * 简要说明:保存XML资源ID的资源索引类
 */
public final class StyleIds {

  public static final int file_paths = 2131951616;
  public static final int letter;
  public static final int number;
  public static final int number_two;
  public static final int standalone_badge = 2131951620;
  public static final int standalone_badge_gravity_bottom_end = 2131951621;
  public static final int standalone_badge_gravity_bottom_start = 2131951622;
  public static final int standalone_badge_gravity_top_start = 2131951623;
  public static final int standalone_badge_offset = 2131951624;
  public static final int symbol;

  static {
    letter = 2131951617;
    number = 2131951618;
    number_two = 2131951619;
    symbol = 2131951625;
  }
}
