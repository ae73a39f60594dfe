/*
 * Builds six fixed color palettes once, when the class is first initialized, by resolving
 * ColorToken constants to 64-bit values through ValueMapper.getColorValue. A single GlobalColors
 * instance is built first and shared by reference among all six FlexColors, so only the sixteen
 * leading values and the ExceptionColors differ per palette. Each FlexColors receives sixteen
 * positional longs, then the shared GlobalColors, then a newly built ExceptionColors of fourteen
 * longs. Because every argument is an untyped long, meaning comes only from position, and several
 * blocks pass their locals out of declaration order; the comments below trace which token lands in
 * which role.
 */
package app.settings;

import tokens.ColorToken;

import tokens.ValueMapper;

/**
 * Abstract with only static members, so it is never instantiated; the palettes are reached as
 * static fields.
 */
public abstract class FlexColorPalettes {
    /**
     * Each is assigned exactly once in the static block, and reading any one of them runs that
     * whole block, which initializes all six together.
     */
    public static final FlexColors stoneColors;
    public static final FlexColors skyColors;
    public static final FlexColors scarletColors;
    public static final FlexColors petroleumColors;
    public static final FlexColors sunshineColors;
    public static final FlexColors mistColors;

    static {
        // Locals such as absoluteWhite and neutral02 alias ColorToken constants so that later
        // lookups can reuse them; each getColorValue call is still made afresh rather than reusing
        // an earlier long.
        final ColorToken absoluteWhite = ColorToken.ABSOLUTE_WHITE;
        final long colorValue = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue2 = ValueMapper.getColorValue(ColorToken.ABSOLUTE_BLACK);
        final ColorToken neutral02 = ColorToken.NEUTRAL02;
        final long colorValue3 = ValueMapper.getColorValue(neutral02);
        final ColorToken neutral01 = ColorToken.NEUTRAL01;
        final long colorValue4 = ValueMapper.getColorValue(neutral01);
        final ColorToken neutral05 = ColorToken.NEUTRAL05;
        final long colorValue5 = ValueMapper.getColorValue(neutral05);
        final ColorToken neutral03 = ColorToken.NEUTRAL03;
        final long colorValue6 = ValueMapper.getColorValue(neutral03);
        final long colorValue7 = ValueMapper.getColorValue(ColorToken.SAND02);
        final ColorToken sand06 = ColorToken.SAND06;
        final long colorValue8 = ValueMapper.getColorValue(sand06);
        final long colorValue9 = ValueMapper.getColorValue(ColorToken.SAND10);
        final ColorToken mint02 = ColorToken.MINT02;
        final long colorValue10 = ValueMapper.getColorValue(mint02);
        final ColorToken mint07 = ColorToken.MINT07;
        final long colorValue11 = ValueMapper.getColorValue(mint07);
        final long colorValue12 = ValueMapper.getColorValue(ColorToken.MINT09);
        final ColorToken scarlet02 = ColorToken.SCARLET02;
        final long colorValue13 = ValueMapper.getColorValue(scarlet02);
        final ColorToken scarlet07 = ColorToken.SCARLET07;
        final long colorValue14 = ValueMapper.getColorValue(scarlet07);
        final long colorValue15 = ValueMapper.getColorValue(ColorToken.SCARLET10);
        final ColorToken sky01 = ColorToken.SKY01;
        final long colorValue16 = ValueMapper.getColorValue(sky01);
        final ColorToken sky06 = ColorToken.SKY06;
        final long colorValue17 = ValueMapper.getColorValue(sky06);
        final long colorValue18 = ValueMapper.getColorValue(ColorToken.SKY10);
        final ColorToken sky08 = ColorToken.SKY08;
        final long colorValue19 = ValueMapper.getColorValue(sky08);
        final long colorValue20 = ValueMapper.getColorValue(ColorToken.SKY09);
        final long colorValue21 = ValueMapper.getColorValue(ColorToken.BLUEBERRY09);
        final long colorValue22 = ValueMapper.getColorValue(neutral01);
        final long colorValue23 = ValueMapper.getColorValue(neutral02);
        final long colorValue24 = ValueMapper.getColorValue(neutral03);
        final long colorValue25 = ValueMapper.getColorValue(ColorToken.NEUTRAL04);
        final long colorValue26 = ValueMapper.getColorValue(ColorToken.NEUTRAL05);
        final ColorToken neutral06 = ColorToken.NEUTRAL06;
        final ColorToken neutral10 = ColorToken.NEUTRAL10;
        // GlobalColors gets 37 arguments. First come the 21 locals for white, black, neutrals,
        // sand, mint, scarlet, sky and blueberry. Then come NEUTRAL01 to NEUTRAL05 looked up again
        // in ascending order, then NEUTRAL06 to NEUTRAL10, LIME02, LIME06, NEUTRAL05, NEUTRAL10,
        // NEUTRAL07 and FOREST01. The earlier neutral locals run 02, 01, 05, 03, so the two runs
        // are not interchangeable. This one object goes to all six palettes, so a change here
        // affects every palette.
        final GlobalColors globalColors = new GlobalColors(colorValue, colorValue2, colorValue3, colorValue4, colorValue5, colorValue6, colorValue7, colorValue8, colorValue9, colorValue10, colorValue11, colorValue12, colorValue13, colorValue14, colorValue15, colorValue16, colorValue17, colorValue18, colorValue19, colorValue20, colorValue21, colorValue22, colorValue23, colorValue24, colorValue25, colorValue26, ValueMapper.getColorValue(neutral06), ValueMapper.getColorValue(ColorToken.NEUTRAL07), ValueMapper.getColorValue(ColorToken.NEUTRAL08), ValueMapper.getColorValue(ColorToken.NEUTRAL09), ValueMapper.getColorValue(ColorToken.NEUTRAL10), ValueMapper.getColorValue(ColorToken.LIME02), ValueMapper.getColorValue(ColorToken.LIME06), ValueMapper.getColorValue(neutral05), ValueMapper.getColorValue(ColorToken.NEUTRAL10), ValueMapper.getColorValue(ColorToken.NEUTRAL07), ValueMapper.getColorValue(ColorToken.FOREST01));
        // The stone palette's leading values run STONE06, STONE05, STONE04, white, STONE06 to
        // STONE04 again, two whites, STONE01, STONE02, STONE06, white, then STONE01, STONE02,
        // STONE06.
        final ColorToken stone06 = ColorToken.STONE06;
        final long colorValue38 = ValueMapper.getColorValue(stone06);
        final ColorToken stone05 = ColorToken.STONE05;
        final long colorValue39 = ValueMapper.getColorValue(stone05);
        final ColorToken stone04 = ColorToken.STONE04;
        final long colorValue40 = ValueMapper.getColorValue(stone04);
        final long colorValue41 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue42 = ValueMapper.getColorValue(stone06);
        final long colorValue43 = ValueMapper.getColorValue(stone05);
        final long colorValue44 = ValueMapper.getColorValue(stone04);
        final long colorValue45 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue46 = ValueMapper.getColorValue(absoluteWhite);
        final ColorToken stone01 = ColorToken.STONE01;
        final long colorValue47 = ValueMapper.getColorValue(stone01);
        final ColorToken stone02 = ColorToken.STONE02;
        final long colorValue48 = ValueMapper.getColorValue(stone02);
        final long colorValue49 = ValueMapper.getColorValue(stone06);
        final long colorValue50 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue51 = ValueMapper.getColorValue(stone01);
        final long colorValue52 = ValueMapper.getColorValue(stone02);
        final long colorValue53 = ValueMapper.getColorValue(stone06);
        final long colorValue54 = ValueMapper.getColorValue(stone06);
        final long colorValue55 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue56 = ValueMapper.getColorValue(stone04);
        final ColorToken lime06 = ColorToken.LIME06;
        final long colorValue57 = ValueMapper.getColorValue(lime06);
        final long colorValue58 = ValueMapper.getColorValue(neutral02);
        final long colorValue59 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue60 = ValueMapper.getColorValue(ColorToken.GREEN_WELDEREL);
        final long colorValue61 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue62 = ValueMapper.getColorValue(sand06);
        final long colorValue63 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue64 = ValueMapper.getColorValue(stone06);
        final long colorValue65 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue66 = ValueMapper.getColorValue(ColorToken.LIME01);
        // Stone ExceptionColors in constructor order: bg default STONE06, fg white, pressed
        // STONE04, tab LIME06, selector NEUTRAL02 with a white border, icon GREEN_WELDEREL, tint
        // white, rating SAND06, header white, badge STONE06 on white, calculator border LIME09
        // looked up inline, and calculator bg LIME01. colorValue66 is declared before the inline
        // LIME09 lookup but passed after it.
        stoneColors = new FlexColors(colorValue38, colorValue39, colorValue40, colorValue41, colorValue42, colorValue43, colorValue44, colorValue45, colorValue46, colorValue47, colorValue48, colorValue49, colorValue50, colorValue51, colorValue52, colorValue53, globalColors, new ExceptionColors(colorValue54, colorValue55, colorValue56, colorValue57, colorValue58, colorValue59, colorValue60, colorValue61, colorValue62, colorValue63, colorValue64, colorValue65, ValueMapper.getColorValue(ColorToken.LIME09), colorValue66));
        // The sky palette's leading values are SKY06, SKY07, SKY08, white, the stone run STONE06
        // to STONE04, two whites, SKY01, SKY02, SKY06, white, then STONE01, STONE02, STONE06.
        final long colorValue67 = ValueMapper.getColorValue(sky06);
        final ColorToken sky07 = ColorToken.SKY07;
        final long colorValue68 = ValueMapper.getColorValue(sky07);
        final long colorValue69 = ValueMapper.getColorValue(sky08);
        final long colorValue70 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue71 = ValueMapper.getColorValue(stone06);
        final long colorValue72 = ValueMapper.getColorValue(stone05);
        final long colorValue73 = ValueMapper.getColorValue(stone04);
        final long colorValue74 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue75 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue76 = ValueMapper.getColorValue(sky01);
        final ColorToken sky02 = ColorToken.SKY02;
        final long colorValue77 = ValueMapper.getColorValue(sky02);
        final long colorValue78 = ValueMapper.getColorValue(sky06);
        final long colorValue79 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue80 = ValueMapper.getColorValue(stone01);
        final long colorValue81 = ValueMapper.getColorValue(stone02);
        final long colorValue82 = ValueMapper.getColorValue(stone06);
        final long colorValue83 = ValueMapper.getColorValue(sky06);
        final long colorValue84 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue85 = ValueMapper.getColorValue(sky08);
        final long colorValue86 = ValueMapper.getColorValue(sky06);
        final long colorValue87 = ValueMapper.getColorValue(neutral02);
        final long colorValue88 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue89 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue90 = ValueMapper.getColorValue(neutral10);
        final long colorValue91 = ValueMapper.getColorValue(sand06);
        final long colorValue92 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue93 = ValueMapper.getColorValue(stone06);
        final long colorValue94 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue95 = ValueMapper.getColorValue(sky01);
        final long colorValue96 = ValueMapper.getColorValue(sky06);
        // Sky ExceptionColors: bg default SKY06, fg white, pressed SKY08, tab SKY06, selector
        // NEUTRAL02 with a white border, icon white, tint NEUTRAL10, rating SAND06, header white,
        // badge STONE06 on white. colorValue96 (SKY06) is passed before colorValue95 (SKY01), so
        // the calculator border is SKY06 and the calculator bg is SKY01. Passing them in
        // declaration order would invert the calculator colors.
        skyColors = new FlexColors(colorValue67, colorValue68, colorValue69, colorValue70, colorValue71, colorValue72, colorValue73, colorValue74, colorValue75, colorValue76, colorValue77, colorValue78, colorValue79, colorValue80, colorValue81, colorValue82, globalColors, new ExceptionColors(colorValue83, colorValue84, colorValue85, colorValue86, colorValue87, colorValue88, colorValue89, colorValue90, colorValue91, colorValue92, colorValue93, colorValue94, colorValue96, colorValue95));
        // The scarlet06 alias is read only later, by the sunshine block; the SCARLET06 lookups
        // here name the constant directly. The scarlet palette's leading values are SCARLET06 to
        // SCARLET08 and white, then SKY06 to SKY08 where stone has its stone run, two whites,
        // SCARLET02, SCARLET03, SCARLET06, white, then SKY01, SKY02, SKY06.
        final ColorToken scarlet06 = ColorToken.SCARLET06;
        final long colorValue97 = ValueMapper.getColorValue(ColorToken.SCARLET06);
        final long colorValue98 = ValueMapper.getColorValue(scarlet07);
        final ColorToken scarlet08 = ColorToken.SCARLET08;
        final long colorValue99 = ValueMapper.getColorValue(scarlet08);
        final long colorValue100 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue101 = ValueMapper.getColorValue(sky06);
        final long colorValue102 = ValueMapper.getColorValue(sky07);
        final long colorValue103 = ValueMapper.getColorValue(sky08);
        final long colorValue104 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue105 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue106 = ValueMapper.getColorValue(scarlet02);
        final ColorToken scarlet03 = ColorToken.SCARLET03;
        final long colorValue107 = ValueMapper.getColorValue(scarlet03);
        final long colorValue108 = ValueMapper.getColorValue(ColorToken.SCARLET06);
        final long colorValue109 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue110 = ValueMapper.getColorValue(sky01);
        final long colorValue111 = ValueMapper.getColorValue(sky02);
        final long colorValue112 = ValueMapper.getColorValue(sky06);
        final long colorValue113 = ValueMapper.getColorValue(ColorToken.SCARLET06);
        final long colorValue114 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue115 = ValueMapper.getColorValue(ColorToken.SCARLET08);
        final long colorValue116 = ValueMapper.getColorValue(ColorToken.SCARLET06);
        final long colorValue117 = ValueMapper.getColorValue(neutral02);
        final long colorValue118 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue119 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue120 = ValueMapper.getColorValue(neutral10);
        final long colorValue121 = ValueMapper.getColorValue(sky06);
        final long colorValue122 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue123 = ValueMapper.getColorValue(ColorToken.SCARLET06);
        final long colorValue124 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue125 = ValueMapper.getColorValue(sky01);
        final long colorValue126 = ValueMapper.getColorValue(sky06);
        // Scarlet ExceptionColors: bg default SCARLET06, fg white, pressed SCARLET08, tab
        // SCARLET06, selector NEUTRAL02 with a white border, icon white, tint NEUTRAL10, rating
        // SKY06 rather than the SAND06 most palettes use, header white, and badge SCARLET06 on
        // white. The same 126-before-125 swap as sky gives calculator border SKY06 and bg SKY01.
        scarletColors = new FlexColors(colorValue97, colorValue98, colorValue99, colorValue100, colorValue101, colorValue102, colorValue103, colorValue104, colorValue105, colorValue106, colorValue107, colorValue108, colorValue109, colorValue110, colorValue111, colorValue112, globalColors, new ExceptionColors(colorValue113, colorValue114, colorValue115, colorValue116, colorValue117, colorValue118, colorValue119, colorValue120, colorValue121, colorValue122, colorValue123, colorValue124, colorValue126, colorValue125));
        // The petroleum palette's leading values are MINT06 twice, MINT07, PETROLEUM10,
        // PETROLEUM08, PETROLEUM07, PETROLEUM06, two whites, MINT02, MINT03, PETROLEUM09, white,
        // then PETROLEUM01, PETROLEUM02, PETROLEUM09.
        final ColorToken mint06 = ColorToken.MINT06;
        final long colorValue127 = ValueMapper.getColorValue(ColorToken.MINT06);
        final long colorValue128 = ValueMapper.getColorValue(ColorToken.MINT06);
        final long colorValue129 = ValueMapper.getColorValue(mint07);
        final ColorToken petroleum10 = ColorToken.PETROLEUM10;
        final long colorValue130 = ValueMapper.getColorValue(petroleum10);
        final ColorToken petroleum08 = ColorToken.PETROLEUM08;
        final long colorValue131 = ValueMapper.getColorValue(petroleum08);
        final long colorValue132 = ValueMapper.getColorValue(ColorToken.PETROLEUM07);
        final ColorToken petroleum06 = ColorToken.PETROLEUM06;
        final long colorValue133 = ValueMapper.getColorValue(petroleum06);
        final long colorValue134 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue135 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue136 = ValueMapper.getColorValue(mint02);
        final long colorValue137 = ValueMapper.getColorValue(ColorToken.MINT03);
        final ColorToken petroleum09 = ColorToken.PETROLEUM09;
        final long colorValue138 = ValueMapper.getColorValue(petroleum09);
        final long colorValue139 = ValueMapper.getColorValue(absoluteWhite);
        final ColorToken petroleum01 = ColorToken.PETROLEUM01;
        final long colorValue140 = ValueMapper.getColorValue(petroleum01);
        final long colorValue141 = ValueMapper.getColorValue(ColorToken.PETROLEUM02);
        final long colorValue142 = ValueMapper.getColorValue(petroleum09);
        final long colorValue143 = ValueMapper.getColorValue(mint06);
        final long colorValue144 = ValueMapper.getColorValue(petroleum10);
        final long colorValue145 = ValueMapper.getColorValue(mint07);
        final long colorValue146 = ValueMapper.getColorValue(petroleum08);
        final long colorValue147 = ValueMapper.getColorValue(mint06);
        final long colorValue148 = ValueMapper.getColorValue(ColorToken.MINT06);
        final long colorValue149 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue150 = ValueMapper.getColorValue(neutral10);
        final long colorValue151 = ValueMapper.getColorValue(sand06);
        final long colorValue152 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue153 = ValueMapper.getColorValue(mint06);
        final long colorValue154 = ValueMapper.getColorValue(petroleum10);
        final long colorValue155 = ValueMapper.getColorValue(petroleum01);
        final long colorValue156 = ValueMapper.getColorValue(petroleum06);
        // Petroleum ExceptionColors: bg default MINT06 with fg PETROLEUM10 instead of white,
        // pressed MINT07, tab PETROLEUM08, selector MINT06 for both bg and border, icon white,
        // tint NEUTRAL10, rating SAND06, header white, and badge MINT06 on PETROLEUM10. The
        // 156-before-155 swap gives calculator border PETROLEUM06 and bg PETROLEUM01.
        petroleumColors = new FlexColors(colorValue127, colorValue128, colorValue129, colorValue130, colorValue131, colorValue132, colorValue133, colorValue134, colorValue135, colorValue136, colorValue137, colorValue138, colorValue139, colorValue140, colorValue141, colorValue142, globalColors, new ExceptionColors(colorValue143, colorValue144, colorValue145, colorValue146, colorValue147, colorValue148, colorValue149, colorValue150, colorValue151, colorValue152, colorValue153, colorValue154, colorValue156, colorValue155));
        // The sunshine palette's leading values come only from neutrals and stone: NEUTRAL10,
        // NEUTRAL09, NEUTRAL08, white, STONE06 to STONE04, two whites, NEUTRAL01, NEUTRAL02,
        // NEUTRAL10, white, then NEUTRAL01, NEUTRAL02, NEUTRAL10. Its sunshine tokens appear only
        // in the ExceptionColors.
        final long colorValue157 = ValueMapper.getColorValue(ColorToken.NEUTRAL10);
        final long colorValue158 = ValueMapper.getColorValue(ColorToken.NEUTRAL09);
        final long colorValue159 = ValueMapper.getColorValue(ColorToken.NEUTRAL08);
        final long colorValue160 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue161 = ValueMapper.getColorValue(stone06);
        final long colorValue162 = ValueMapper.getColorValue(stone05);
        final long colorValue163 = ValueMapper.getColorValue(ColorToken.STONE04);
        final long colorValue164 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue165 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue166 = ValueMapper.getColorValue(neutral01);
        final long colorValue167 = ValueMapper.getColorValue(ColorToken.NEUTRAL02);
        final long colorValue168 = ValueMapper.getColorValue(ColorToken.NEUTRAL10);
        final long colorValue169 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue170 = ValueMapper.getColorValue(ColorToken.NEUTRAL01);
        final long colorValue171 = ValueMapper.getColorValue(ColorToken.NEUTRAL02);
        final long colorValue172 = ValueMapper.getColorValue(ColorToken.NEUTRAL10);
        final long colorValue173 = ValueMapper.getColorValue(ColorToken.NEUTRAL10);
        final long colorValue174 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue175 = ValueMapper.getColorValue(ColorToken.NEUTRAL08);
        final long colorValue176 = ValueMapper.getColorValue(ColorToken.NEUTRAL06);
        final long colorValue177 = ValueMapper.getColorValue(ColorToken.NEUTRAL02);
        final long colorValue178 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue179 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue180 = ValueMapper.getColorValue(ColorToken.NEUTRAL10);
        final long colorValue181 = ValueMapper.getColorValue(ColorToken.SAND06);
        final long colorValue182 = ValueMapper.getColorValue(ColorToken.SUNSHINE06);
        // Sunshine ExceptionColors in order: bg default NEUTRAL10, fg white, pressed NEUTRAL08,
        // tab NEUTRAL06, selector NEUTRAL02 with a white border, icon white, tint NEUTRAL10,
        // rating SAND06, and header SUNSHINE06. Inline lookups then give badge SCARLET06 on white,
        // calculator border SUNSHINE07 and calculator bg SUNSHINE01, in declaration order with no
        // swap.
        sunshineColors = new FlexColors(colorValue157, colorValue158, colorValue159, colorValue160, colorValue161, colorValue162, colorValue163, colorValue164, colorValue165, colorValue166, colorValue167, colorValue168, colorValue169, colorValue170, colorValue171, colorValue172, globalColors, new ExceptionColors(colorValue173, colorValue174, colorValue175, colorValue176, colorValue177, colorValue178, colorValue179, colorValue180, colorValue181, colorValue182, ValueMapper.getColorValue(scarlet06), ValueMapper.getColorValue(absoluteWhite), ValueMapper.getColorValue(ColorToken.SUNSHINE07), ValueMapper.getColorValue(ColorToken.SUNSHINE01)));
        // The mist palette's leading values are SKY06 to SKY08, white, MIST06 to MIST04, two
        // whites, SCARLET02, SCARLET03, SCARLET06, white, then MIST01, MIST03, MIST06.
        final long colorValue183 = ValueMapper.getColorValue(sky06);
        final long colorValue184 = ValueMapper.getColorValue(sky07);
        final long colorValue185 = ValueMapper.getColorValue(sky08);
        final long colorValue186 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue187 = ValueMapper.getColorValue(ColorToken.MIST06);
        final long colorValue188 = ValueMapper.getColorValue(ColorToken.MIST05);
        final long colorValue189 = ValueMapper.getColorValue(ColorToken.MIST04);
        final long colorValue190 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue191 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue192 = ValueMapper.getColorValue(scarlet02);
        final long colorValue193 = ValueMapper.getColorValue(scarlet03);
        final long colorValue194 = ValueMapper.getColorValue(ColorToken.SCARLET06);
        final long colorValue195 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue196 = ValueMapper.getColorValue(ColorToken.MIST01);
        final long colorValue197 = ValueMapper.getColorValue(ColorToken.MIST03);
        final long colorValue198 = ValueMapper.getColorValue(ColorToken.MIST06);
        final long colorValue199 = ValueMapper.getColorValue(sky06);
        final long colorValue200 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue201 = ValueMapper.getColorValue(ColorToken.SKY08);
        final long colorValue202 = ValueMapper.getColorValue(sky06);
        final long colorValue203 = ValueMapper.getColorValue(neutral02);
        final long colorValue204 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue205 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue206 = ValueMapper.getColorValue(neutral10);
        final long colorValue207 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue208 = ValueMapper.getColorValue(stone06);
        final long colorValue209 = ValueMapper.getColorValue(absoluteWhite);
        final long colorValue210 = ValueMapper.getColorValue(sky06);
        final long colorValue211 = ValueMapper.getColorValue(sky01);
        final long colorValue212 = ValueMapper.getColorValue(sky06);
        // Mist ExceptionColors: bg default SKY06, fg white, pressed SKY08, tab SKY06, selector
        // NEUTRAL02 with a white border, icon white, tint NEUTRAL10. colorValue210 (SKY06) is
        // passed ninth, as rating, so header, badge bg and badge fg take 207 white, 208 STONE06
        // and 209 white. The 212-before-211 swap gives calculator border SKY06 and bg SKY01.
        mistColors = new FlexColors(colorValue183, colorValue184, colorValue185, colorValue186, colorValue187, colorValue188, colorValue189, colorValue190, colorValue191, colorValue192, colorValue193, colorValue194, colorValue195, colorValue196, colorValue197, colorValue198, globalColors, new ExceptionColors(colorValue199, colorValue200, colorValue201, colorValue202, colorValue203, colorValue204, colorValue205, colorValue206, colorValue210, colorValue207, colorValue208, colorValue209, colorValue212, colorValue211));
    }
}
