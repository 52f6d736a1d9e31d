import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Stroke;

// an object holding the colours, strokes and fonts shared by the clock face, the information
// window and the drawn widgets
public class ColoursStrokesFonts
{
/**
 * Colours are fixed per class and do not depend on scale or bold, so every instance holds the same
 * values.
 */
private final Color BackgroundColor = new Color(16, 24, 48);			// dark blue behind the dial and the information window
private final Color TextColor = new Color(235, 235, 240);				// information and button text
private final Color TextLockedColor = new Color(130, 130, 140);		// button text while the button is locked
private final Color TimeBlueTextColor = new Color(70, 140, 255);		// second half of the name in the information window
private final Color BlueColor = new Color(40, 110, 255);				// first animated arc
private final Color GreenColor = new Color(40, 200, 80);				// second animated arc
private final Color YellowColor = new Color(250, 220, 40);				// third animated arc
private final Color RedColor = new Color(230, 50, 50);					// fourth animated arc
private final Color SecondHandColor = new Color(255, 90, 60);			// also the colour the hands fade to during start-up
private final Color MinuteHandColor = new Color(225, 230, 240);
private final Color HourHandColor = new Color(200, 210, 230);
private final Color HandHubColor = new Color(60, 80, 120);				// disc covering the roots of the hands
private final Color HubMarkerHighOffColor = new Color(150, 170, 210);	// hub ring while the mouse is elsewhere
private final Color HubMarkerHighlightColor = new Color(255, 210, 60);	// hub ring while the mouse is over the hub
/**
 * Outer and inner circles share one RGB value but are separate fields, so either can change alone.
 */
private final Color OuterCircleColor = new Color(120, 160, 230);
private final Color MiddleCircleColor = new Color(90, 130, 200);
private final Color InnerCircleColor = new Color(120, 160, 230);
private final Color MinuteTickColor = new Color(170, 190, 220);
private final Color HourTickColor = new Color(230, 235, 245);
private final Color MinuteFontColor = new Color(170, 190, 220);
private final Color HourFontColor = new Color(235, 235, 240);
private final Color DialWords1Color = new Color(235, 235, 240);		// first half of the name on the dial
/**
 * Same RGB as TimeBlueTextColor and LogoColor, kept apart so the dial, logo and window can differ.
 */
private final Color DialWords2Color = new Color(70, 140, 255);			// second half of the name and the lines below it
private final Color LogoColor = new Color(70, 140, 255);
private final Color ColonLineOnColor = new Color(235, 235, 240);
private final Color ColonLineOffColor = new Color(60, 80, 120);
private final Color BorderLineColor = new Color(120, 160, 230);
private final Color BarColor = new Color(70, 140, 255);
private final Color ButtonColorEdge = new Color(40, 60, 110);			// top and bottom of the button gradient
private final Color ButtonColorCentre = new Color(80, 110, 170);		// middle of the button gradient
private final Color ButtonOutlineColor = new Color(255, 210, 60);		// outline of a button under the mouse

/**
 * Strokes and fonts are set only by the constructor and never replaced afterwards.
 */
private Stroke AnimationArcStroke;		// the four arcs of the information window
private Stroke OuterCircleStroke;
private Stroke MiddleCircleStroke;
private Stroke InnerCircleStroke;
private Stroke MinuteTickStroke;
private Stroke HourTickStroke;
private Stroke SecondHandStroke;
private Stroke HubMarkerStroke;
private Stroke LogoStroke;
private Stroke ColonStroke;
private Stroke BorderStroke;
private Stroke ButtonOutlineStroke;

private Font DescFont;					// description lines of the information window
private Font TMFont;					// trademark mark
private Font tbFont;					// the name in the information window
private Font ByFont;
private Font CopyFont;
private Font VersionFont;
private Font ButtonFont;
private Font BorderFont;				// label set in the top edge of a border
private Font MinuteFont;				// minute numbers between the outer and middle circles
private Font HourFont;					// hour numbers inside the inner circle
private Font LocationFont;
private Font TypeFont;					// second line of the dial words
private Font MarkFont;					// third line of the dial words
private Font DialNameFont;				// first line of the dial words, the name


/**
 * Strokes and font sizes are multiplied by scale, and every font is bold when bold is true, so
 * one palette serves any size.
 */
public ColoursStrokesFonts(int scale, boolean bold)
{
	// One style is chosen here and applied to every font below, so a palette is either all bold or
	// all plain.
	int style = bold ? Font.BOLD : Font.PLAIN;

	// Widths are in pixels times scale, so scale 2 gives an 8-pixel arc. Round caps and joins
	// soften the arc ends.
	AnimationArcStroke = new BasicStroke(4.f*scale, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
	// Strokes built from a width alone keep the BasicStroke defaults of square caps and mitred
	// joins.
	OuterCircleStroke = new BasicStroke(3.f*scale);
	MiddleCircleStroke = new BasicStroke(1.f*scale);
	InnerCircleStroke = new BasicStroke(2.f*scale);
	MinuteTickStroke = new BasicStroke(1.f*scale);
	HourTickStroke = new BasicStroke(3.f*scale);
	// The float factor keeps odd widths exact: scale 1 gives 1.5 pixels, scale 2 gives 3.0.
	SecondHandStroke = new BasicStroke(1.5f*scale, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
	HubMarkerStroke = new BasicStroke(2.f*scale);
	LogoStroke = new BasicStroke(2.f*scale);
	ColonStroke = new BasicStroke(1.f*scale);
	BorderStroke = new BasicStroke(1.f*scale);
	ButtonOutlineStroke = new BasicStroke(2.f*scale);

	// Point sizes are whole numbers times scale, so 14 becomes 28 at scale 2. A negative scale
	// makes BasicStroke throw IllegalArgumentException before any font is made. Scale 0 gives
	// zero-width strokes and zero-size fonts.
	DescFont = new Font(Font.SANS_SERIF, style, 14*scale);
	TMFont = new Font(Font.SANS_SERIF, style, 10*scale);
	// At 32 times scale this is the largest font of the palette.
	tbFont = new Font(Font.SANS_SERIF, style, 32*scale);
	ByFont = new Font(Font.SANS_SERIF, style, 14*scale);
	CopyFont = new Font(Font.SANS_SERIF, style, 12*scale);
	VersionFont = new Font(Font.SANS_SERIF, style, 11*scale);
	ButtonFont = new Font(Font.SANS_SERIF, style, 14*scale);
	BorderFont = new Font(Font.SANS_SERIF, style, 12*scale);
	MinuteFont = new Font(Font.SANS_SERIF, style, 14*scale);
	HourFont = new Font(Font.SANS_SERIF, style, 14*scale);
	LocationFont = new Font(Font.SANS_SERIF, style, 12*scale);
	TypeFont = new Font(Font.SANS_SERIF, style, 13*scale);
	MarkFont = new Font(Font.SANS_SERIF, style, 11*scale);
	DialNameFont = new Font(Font.SANS_SERIF, style, 20*scale);
}


/**
 * Each getter returns the same object on every call. Color, Font and BasicStroke are immutable, so
 * sharing them cannot change another user's drawing.
 */
public Color getBackgroundColor()
{
	return BackgroundColor;
}


public Color getTextColor()
{
	return TextColor;
}


public Color getTextLockedColor()
{
	return TextLockedColor;
}


public Color getTimeBlueTextColor()
{
	return TimeBlueTextColor;
}


public Color getBlueColor()
{
	return BlueColor;
}


public Color getGreenColor()
{
	return GreenColor;
}


public Color getYellowColor()
{
	return YellowColor;
}


public Color getRedColor()
{
	return RedColor;
}


public Color getSecondHandColor()
{
	return SecondHandColor;
}


public Color getMinuteHandColor()
{
	return MinuteHandColor;
}


public Color getHourHandColor()
{
	return HourHandColor;
}


public Color getHandHubColor()
{
	return HandHubColor;
}


public Color getHubMarkerHighOffColor()
{
	return HubMarkerHighOffColor;
}


public Color getHubMarkerHighlightColor()
{
	return HubMarkerHighlightColor;
}


public Color getOuterCircleColor()
{
	return OuterCircleColor;
}


public Color getMiddleCircleColor()
{
	return MiddleCircleColor;
}


public Color getInnerCircleColor()
{
	return InnerCircleColor;
}


public Color getMinuteTickColor()
{
	return MinuteTickColor;
}


public Color getHourTickColor()
{
	return HourTickColor;
}


public Color getMinuteFontColor()
{
	return MinuteFontColor;
}


public Color getHourFontColor()
{
	return HourFontColor;
}


public Color getDialWords1Color()
{
	return DialWords1Color;
}


public Color getDialWords2Color()
{
	return DialWords2Color;
}


public Color getLogoColor()
{
	return LogoColor;
}


public Color getColonLineOnColor()
{
	return ColonLineOnColor;
}


public Color getColonLineOffColor()
{
	return ColonLineOffColor;
}


public Color getBorderLineColor()
{
	return BorderLineColor;
}


public Color getBarColor()
{
	return BarColor;
}


public Color getButtonColorEdge()
{
	return ButtonColorEdge;
}


public Color getButtonColorCentre()
{
	return ButtonColorCentre;
}


public Color getButtonOutlineColor()
{
	return ButtonOutlineColor;
}


public Stroke getAnimationArcStroke()
{
	return AnimationArcStroke;
}


public Stroke getOuterCircleStroke()
{
	return OuterCircleStroke;
}


public Stroke getMiddleCircleStroke()
{
	return MiddleCircleStroke;
}


public Stroke getInnerCircleStroke()
{
	return InnerCircleStroke;
}


public Stroke getMinuteTickStroke()
{
	return MinuteTickStroke;
}


public Stroke getHourTickStroke()
{
	return HourTickStroke;
}


public Stroke getSecondHandStroke()
{
	return SecondHandStroke;
}


public Stroke getHubMarkerStroke()
{
	return HubMarkerStroke;
}


public Stroke getLogoStroke()
{
	return LogoStroke;
}


public Stroke getColonStroke()
{
	return ColonStroke;
}


public Stroke getBorderStroke()
{
	return BorderStroke;
}


public Stroke getButtonOutlineStroke()
{
	return ButtonOutlineStroke;
}


public Font getDescFont()
{
	return DescFont;
}


public Font getTMFont()
{
	return TMFont;
}


/**
 * The lower-case name is what callers use.
 */
public Font gettbFont()
{
	return tbFont;
}


public Font getByFont()
{
	return ByFont;
}


public Font getCopyFont()
{
	return CopyFont;
}


public Font getVersionFont()
{
	return VersionFont;
}


public Font getButtonFont()
{
	return ButtonFont;
}


public Font getBorderFont()
{
	return BorderFont;
}


public Font getMinuteFont()
{
	return MinuteFont;
}


public Font getHourFont()
{
	return HourFont;
}


public Font getLocationFont()
{
	return LocationFont;
}


public Font getTypeFont()
{
	return TypeFont;
}


public Font getMarkFont()
{
	return MarkFont;
}


/**
 * Returns DialNameFont, the first line of the dial words, at 20 times scale.
 */
public Font getchronoblueFont()
{
	return DialNameFont;
}

}
