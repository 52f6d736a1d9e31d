/*
 * Draws the program's custom widgets onto a shared Graphics2D plane: a logo, colon and arrow
 * indicators, colour and invert buttons, labelled or plain borders, a seconds progress bar and
 * rounded text buttons. Each draw method takes its box from a WidgetPlaceSize, and most take
 * colours, strokes and fonts from the ColoursStrokesFonts object passed to the constructor.
 * setGraphics2DPlane must be called before any draw method, because every draw method paints on
 * the stored plane. The methods change the plane's colour, paint, stroke and font and leave those
 * settings in place for later calls.
 */
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;

public class DrawGUIComponents
{

/**
 * Stays null until setGraphics2DPlane is called, so any draw method called before that throws
 * NullPointerException.
 */
private Graphics2D myGP;			// graphic plane as a variable
private ColoursStrokesFonts myCSF;	// object including colours, fonts, special strokes


public DrawGUIComponents(ColoursStrokesFonts myCSF)
{
	this.myCSF = myCSF;
}


/**
 * Each draw call paints on the plane stored here until another one replaces it.
 */
public void setGraphics2DPlane(Graphics2D myGP)
{
	this.myGP = myGP;
}


/**
 * Draws a left vertical line, an outer open arc, a ring inset by delta, an inner arc inset by
 * 2*delta, and then a gradient disc inset by 3*delta, in that order, so each later shape paints
 * over the earlier ones.
 */
public void DrawLogo(WidgetPlaceSize size)
{
	float width = size.getWidgetWidth();
	float height = size.getWidgetHeight();
	float xposition =  size.getXPosition();
	float yposition =  size.getYPosition();
	
	// Java arcs run counter-clockwise from three o'clock, so the outer arc sweeps from 300 round
	// to 500, which is 140 degrees, and covers the right side and the top.
	float arcstart = 300;
	float arcextent = 200;
	float halfgap = 40;
	// The inner arc sweeps everything except halfgap either side of 0 degrees; with halfgap = 40
	// that is 280 degrees, leaving an 80 degree gap on the right.
	float innerextent = 360.f - 2.f * halfgap;
	float delta = 3;
	
	myGP.setColor(myCSF.getLogoColor());
	myGP.setStroke(myCSF.getLogoStroke());
	myGP.draw(new Line2D.Float(xposition+2, yposition+4, xposition+2, yposition+height-2));
	myGP.draw(new Arc2D.Float(xposition, yposition, width, height, arcstart, arcextent, Arc2D.OPEN));
	myGP.draw(new Ellipse2D.Float(xposition+delta, yposition+delta, width-2.f*delta, height-2.f*delta));
	myGP.draw(new Arc2D.Float(xposition+2.f*delta, yposition+2.f*delta, width-4.f*delta, height-4.f*delta, halfgap, innerextent, Arc2D.OPEN));

	// The gradient runs horizontally at mid-height, from white near the right inner edge to the
	// logo colour near the left; with width 60 and delta 3 it goes from x+51 to x+9.
	GradientPaint gradient = new GradientPaint(xposition+(width-3*delta), yposition+height/2, Color.white, xposition+3*delta, yposition+height/2, myCSF.getLogoColor());
	myGP.setPaint(gradient);
	myGP.fill(new Ellipse2D.Float(xposition+3*delta, yposition+3*delta, width-6*delta+1, height-6*delta+1));
}


/**
 * Only outlines the widget box as a closed rectangle and fills nothing.
 */
public void DrawColon(WidgetPlaceSize size , boolean lineOn)
{
	float width = size.getWidgetWidth();
	float height = size.getWidgetHeight();
	float xposition =  size.getXPosition();
	float yposition =  size.getYPosition();
	GeneralPath poly = new GeneralPath();
	poly.moveTo(xposition, yposition);
	poly.lineTo(xposition, yposition+height);
	poly.lineTo(xposition+width, yposition+height);
	poly.lineTo(xposition+width, yposition);
	poly.closePath();
	// colour switches between on and off states
	if(lineOn)
	{
		myGP.setColor(myCSF.getColonLineOnColor());
	}
	else
	{
		myGP.setColor(myCSF.getColonLineOffColor());
	}
	myGP.setStroke(myCSF.getColonStroke());
	myGP.draw(poly);
}


public void DrawColourButton(WidgetPlaceSize size, Color colour, boolean isRound)
{
	float width = size.getWidgetWidth();
	float height = size.getWidgetHeight();
	float xposition =  size.getXPosition();
	float yposition =  size.getYPosition();
	// The plane keeps this colour after the call returns.
	myGP.setColor(colour);
	if(isRound)
	{
		myGP.fill(new Ellipse2D.Float(xposition, yposition, width, height));
	}
	else
	{
		GeneralPath poly = new GeneralPath();
		poly.moveTo(xposition, yposition);
		poly.lineTo(xposition, yposition+height);
		poly.lineTo(xposition+width, yposition+height);
		poly.lineTo(xposition+width, yposition);
		poly.closePath();
		myGP.fill(poly);
	}
}


public void DrawColourInvertButton(WidgetPlaceSize size, boolean isNormal)
{
	float width = size.getWidgetWidth();
	float height = size.getWidgetHeight();
	float xposition =  size.getXPosition();
	float yposition =  size.getYPosition();
	if(isNormal)
	{
		myGP.setColor(Color.lightGray);
		// A sweep from 135 to 315 degrees passes through 180 and 270, so the light gray half is
		// the lower-left one, and the dark gray pie fills the upper-right.
		myGP.fill(new Arc2D.Double(xposition, yposition, width, height, 135, 180, Arc2D.PIE));
		myGP.setColor(Color.darkGray);
		myGP.fill(new Arc2D.Double(xposition, yposition, width, height, 315, 180, Arc2D.PIE));
	}
	else
	{
		// Lower-left triangle below the diagonal that runs from the top-left corner to the
		// bottom-right corner.
		GeneralPath poly = new GeneralPath();
		poly.moveTo(xposition, yposition);
		poly.lineTo(xposition, yposition+height);
		poly.lineTo(xposition+width, yposition+height);
		poly.lineTo(xposition, yposition);
		poly.closePath();
		myGP.setColor(Color.lightGray);
		myGP.fill(poly);
		
		// Upper-right triangle, the dark gray half above the same diagonal.
		poly = new GeneralPath();
		poly.moveTo(xposition, yposition);
		poly.lineTo(xposition+width, yposition);
		poly.lineTo(xposition+width, yposition+height);
		poly.moveTo(xposition, yposition);
		poly.closePath();
		myGP.setColor(Color.darkGray);
		myGP.fill(poly);
	}
}


public void DrawArrow(WidgetPlaceSize size, boolean lineOn, boolean isUpArrow)
{
	float width = size.getWidgetWidth();
	float height = size.getWidgetHeight();
	float xposition =  size.getXPosition();
	float yposition =  size.getYPosition();
	GeneralPath polyup = new GeneralPath();
	// The tip is at the top centre, and the head is 4 units tall and spans the full width; the
	// shaft is inset 1 unit on each side and runs down to the bottom.
	polyup.moveTo(xposition+width*0.5f, yposition);
	polyup.lineTo(xposition, yposition+4);
	polyup.lineTo(xposition+1, yposition+4);
	polyup.lineTo(xposition+1, yposition+height);
	polyup.lineTo(xposition+width-1, yposition+height);
	polyup.lineTo(xposition+width-1, yposition+4);
	polyup.lineTo(xposition+width, yposition+4);
	polyup.closePath();
	
	// Mirror image of the up arrow, with the tip at the bottom centre.
	GeneralPath polydown = new GeneralPath();
	polydown.moveTo(xposition+width*0.5f, yposition+height);
	polydown.lineTo(xposition, yposition+height-4);
	polydown.lineTo(xposition+1, yposition+height-4);
	polydown.lineTo(xposition+1, yposition);
	polydown.lineTo(xposition+width-1, yposition);
	polydown.lineTo(xposition+width-1, yposition+height-4);
	polydown.lineTo(xposition+width, yposition+height-4);
	polydown.closePath();
	
	// colour switches between on and off states
	if(lineOn)
	{
		myGP.setColor(myCSF.getColonLineOnColor());
	}
	else
	{
		myGP.setColor(myCSF.getColonLineOffColor());
	}
	myGP.setStroke(myCSF.getColonStroke());
	if(isUpArrow)
	{
		// up arrow
		myGP.draw(polyup);
	}
	else
	{
		// down arrow
		myGP.draw(polydown);
	}
}


// draws a rectangular border with a gap in the top edge for the label text
public void DrawBorder(WidgetPlaceSize size, String label, int textWidth, int textHeight)
{
	float width = size.getWidgetWidth();
	// The top edge sits half a text height below the box top, so the label straddles the line;
	// reducing the height by the same amount keeps the bottom edge at the box bottom. For example,
	// with y 100, height 80 and textHeight 12, the top is at 106 and the bottom at 180.
	float aheight = size.getWidgetHeight() - (textHeight * 0.5f);
	float xposition =  size.getXPosition();
	float yposition =  size.getYPosition() + textHeight * 0.5f;
	// The baseline sits 2 units above the full text height; with y 100 and textHeight 12 it is at
	// 110.
	float textposition =  size.getYPosition() + textHeight - 2;
	
	float xinsert = 10;
	float xtextadjusted = 3;
	// xlength is the part of the top edge to the right of the label gap. With width 200 and
	// textWidth 50, xlength is 134, so the gap runs from x+10 to x+66, which is textWidth plus 3
	// units of padding on each side.
	float xlength = width - textWidth - xinsert - 2.f * xtextadjusted;
	GeneralPath poly = new GeneralPath();
	poly.moveTo(xposition + xinsert, yposition); // top edge, left of the label

	poly.lineTo(xposition, yposition); // left
	poly.lineTo(xposition, yposition+aheight); // down
	poly.lineTo(xposition+width, yposition+aheight); // right
	poly.lineTo(xposition+width, yposition); // up

	// The path is left open here so that no line crosses the label gap.
	poly.lineTo(xposition+width-xlength, yposition); // left
	
	myGP.setColor(myCSF.getBorderLineColor());
	myGP.setStroke(myCSF.getBorderStroke());
	myGP.draw(poly);
    myGP.setColor(myCSF.getTextColor());
	myGP.setFont(myCSF.getBorderFont());
	// Text starts 3 units into the gap, at x+13.
	myGP.drawString(label, xposition+xinsert+xtextadjusted, textposition);
}


// draws a simple rectangle
public void DrawBorder(WidgetPlaceSize size)
{
	// Plain closed rectangle in the same colour and stroke as the labelled border.
	float width = size.getWidgetWidth();
	float aheight = size.getWidgetHeight();
	float xposition =  size.getXPosition();
	float yposition =  size.getYPosition();
	GeneralPath poly = new GeneralPath();
	poly.moveTo(xposition, yposition); // top left
	poly.lineTo(xposition, yposition+aheight); // down
	poly.lineTo(xposition+width, yposition+aheight); // right
	poly.lineTo(xposition+width, yposition); // up
	poly.closePath();
	myGP.setColor(myCSF.getBorderLineColor());
	myGP.setStroke(myCSF.getBorderStroke());
	myGP.draw(poly);
}


// first value is whole seconds, second value is milliseconds within that second, position 0 <= position <= 59 seconds
public void DrawSecondBar(WidgetPlaceSize size, int seconds, int milliseconds, int position)
{
	float width = size.getWidgetWidth();
	float height = size.getWidgetHeight();
	float xposition =  size.getXPosition();
	float yposition =  size.getYPosition();
	// Dividing by 59 maps second 59 to the right edge; with width 590 each second is 10 units.
	float minorto60 = width/59;
	// 30 s 500 ms with width 590 gives pos 305.
	float pos = (seconds + milliseconds/1000.f) * minorto60;
	float goal = position * minorto60;
	
	GeneralPath line = new GeneralPath();
	// A thin track 3 units tall, centred vertically and outlined rather than filled.
	line.moveTo(xposition, yposition+height*0.5f-1.5f);
	line.lineTo(xposition+width, yposition+height*0.5f-1.5f);
	line.lineTo(xposition+width, yposition+height*0.5f+1.5f);
	line.lineTo(xposition, yposition+height*0.5f+1.5f);
	line.closePath();
	
	// Progress fill from the left edge to pos, using the full height.
	GeneralPath blueindicator = new GeneralPath();
	blueindicator.moveTo(xposition, yposition);
	blueindicator.lineTo(xposition+pos, yposition);
	blueindicator.lineTo(xposition+pos, yposition+height);
	blueindicator.lineTo(xposition, yposition+height);
	blueindicator.closePath();
	
	// the goal marker uses the inverse of the bar colour
	Color goalcolor = new Color(255-myCSF.getBarColor().getRed(),255-myCSF.getBarColor().getGreen(),255-myCSF.getBarColor().getBlue());

	myGP.setColor(myCSF.getBarColor());
	myGP.draw(line);
	
	myGP.setPaint(goalcolor);
	// The left half of the goal disc is drawn before the progress fill, so the fill covers it once
	// progress passes the goal. The disc is centred on x+goal; with goal 30 and width 590 that is
	// x+300.
	myGP.fill(new Arc2D.Float(xposition+goal-height*0.5f, yposition-0.5f, height, height, 90, 180, Arc2D.PIE));

	myGP.setColor(myCSF.getBarColor());
	myGP.fill(blueindicator);
	myGP.setPaint(goalcolor);
	// The right half is drawn after the fill, so it always stays visible.
	myGP.fill(new Arc2D.Float(xposition+goal-height*0.5f, yposition-0.5f, height, height, 270, 180, Arc2D.PIE));
}


public void DrawButton(WidgetPlaceSize size, String txt, int textWidth, int textHeight, boolean isHighlighted, boolean isLocked)
{
	// piv is the end-cap radius and flat is the straight length between the caps; with width 100
	// and height 30, piv is 15 and flat is 70.
	float piv = size.getWidgetHeight()*.5f;
	float flat = size.getWidgetWidth()-size.getWidgetHeight();
	
	float width = size.getWidgetWidth();
	float height = size.getWidgetHeight();
	float xposition =  size.getXPosition();
	float yposition =  size.getYPosition();
	
	GeneralPath boundary = new GeneralPath();
	boundary.moveTo(xposition+piv, yposition); // top left, moving round the left end
	// The quadratic curve with its control point at the left edge reaches only x+piv/2 at
	// mid-height, so each end bulges half a radius.
	boundary.quadTo(xposition, yposition+piv, xposition+piv, yposition+2.f*piv);
	
	boundary.lineTo(xposition+piv+flat, yposition+2.f*piv);
	
	boundary.quadTo(xposition+2.f*piv+flat, yposition+piv, xposition+piv+flat, yposition);
	
	boundary.lineTo(xposition+piv, yposition);
	boundary.closePath();

	// The cyclic gradient goes from the edge colour at the top to the centre colour at mid-height,
	// then mirrors back to the edge colour at the bottom.
	GradientPaint gradient = new GradientPaint(xposition+piv+0.5f*flat, yposition, myCSF.getButtonColorEdge(), xposition+piv+0.5f*flat, yposition+piv, myCSF.getButtonColorCentre(), true);

	myGP.setPaint(gradient);
	myGP.fill(boundary);

	// The highlight outline is suppressed on a locked button.
	if(isHighlighted && !isLocked)
	{
		myGP.setStroke(myCSF.getButtonOutlineStroke());
		myGP.setColor(myCSF.getButtonOutlineColor());
		myGP.draw(boundary);
	}

	if(isLocked)
	{
		myGP.setColor(myCSF.getTextLockedColor());
	}
	else
	{
		myGP.setColor(myCSF.getTextColor());
	}
	
	myGP.setFont(myCSF.getButtonFont());
	// Text is centred horizontally; with height 30 and textHeight 12, the baseline is at y+9+12-3,
	// which is y+18.
	myGP.drawString(txt, xposition+(width-textWidth)*0.5f, yposition+(height-textHeight)*0.5f+textHeight-3);
}

}
