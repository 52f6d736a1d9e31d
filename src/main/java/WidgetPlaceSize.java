// an object consisting of four float values which locate and size a widget
public class WidgetPlaceSize {

/**
 * Top-left corner of the box that the draw methods use; all four values default to 0.
 */
private float XPosition = 0;
private float YPosition = 0;
private float WidgetWidth = 0;
private float WidgetHeight = 0;


public WidgetPlaceSize()
{
	// default constructor
}


/**
 * this() adds nothing beyond the field defaults, and the values are stored as given, with no check
 * on negative width or height.
 */
public WidgetPlaceSize(float x, float y, float width, float height)
{
	this();
	this.XPosition = x;
	this.YPosition = y;
	this.WidgetWidth = width;
	this.WidgetHeight = height;

}

public float getXPosition() {
	return XPosition;
}


public void setXPosition(float position) {
	this.XPosition = position;
}


public float getYPosition() {
	return YPosition;
}


public void setYPosition(float position) {
	this.YPosition = position;
}


public float getWidgetWidth() {
	return WidgetWidth;
}


public void setWidgetWidth(float width) {
	this.WidgetWidth = width;
}


public float getWidgetHeight() {
	return WidgetHeight;
}


public void setWidgetHeight(float height) {
	this.WidgetHeight = height;
}

}
