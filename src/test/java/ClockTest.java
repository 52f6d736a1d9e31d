/*
 * Builds a new clock window on the Swing event thread before each test and disposes of it
 * afterwards, so every test starts from a fresh start-up sweep. The tests read the face's fields
 * straight after calling recalculate. One checks the hand colours partway through the start-up
 * fade. Another checks that, once the start-up is past, the hands match angles worked out here
 * from the live time. The rest feed mouse events to the hub check and render a button into an
 * offscreen image to count its outline pixels.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Calendar;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The clock window as cbs24mkImain builds it, driven on the event thread.
public class ClockTest
{
private cbs24mkIClass clock;


@Before
public void buildClock() throws Exception
{
	// invokeAndWait blocks until the constructor has finished on the event thread, so clock is set
	// before any test body runs.
	SwingUtilities.invokeAndWait(() -> clock = new cbs24mkIClass());
}


@After
public void disposeClock() throws Exception
{
	SwingUtilities.invokeAndWait(() -> clock.dispose());
}


// true when every channel of c lies between those of a and b
private static boolean between(Color c, Color a, Color b)
{
	// Taking the min and max of each channel makes the order of a and b irrelevant, and the bounds
	// are inclusive. For example, the background colour (16, 24, 48) passes when compared against
	// itself and the second hand colour.
	return c.getRed() >= Math.min(a.getRed(), b.getRed()) && c.getRed() <= Math.max(a.getRed(), b.getRed())
		&& c.getGreen() >= Math.min(a.getGreen(), b.getGreen()) && c.getGreen() <= Math.max(a.getGreen(), b.getGreen())
		&& c.getBlue() >= Math.min(a.getBlue(), b.getBlue()) && c.getBlue() <= Math.max(a.getBlue(), b.getBlue());
}


@Test
public void startUpSweepFadesHandsFromTheBackground() throws Exception
{
	SwingUtilities.invokeAndWait(() ->
	{
		cbs24mkIClass.DrawSpace face = clock.ClockFace;
		// Recalculating just after construction catches the fade still in progress. The minute and
		// hour colours must differ from their final values, and the second hand colour must lie
		// between the background and its final colour.
		face.recalculate();
		assertTrue(between(face.SecondHandColor, clock.csf.getBackgroundColor(), clock.csf.getSecondHandColor()));
		assertNotEquals(clock.csf.getMinuteHandColor(), face.MinuteHandColor);
		assertNotEquals(clock.csf.getHourHandColor(), face.HourHandColor);
	});
}


@Test
public void liveTimeFollowsTheClockOnATwentyFourHourDial() throws Exception
{
	SwingUtilities.invokeAndWait(() ->
	{
		cbs24mkIClass.DrawSpace face = clock.ClockFace;
		// Moving StartTime ten seconds back puts the start-up behind the face, so the test expects
		// live positions and final colours.
		face.StartTime.add(Calendar.MILLISECOND, -10000);
		// now is read before recalculate, and the tolerances of 2 and 1 pixels absorb the time
		// between the two readings.
		Calendar now = Calendar.getInstance();
		face.recalculate();

		double seconds = now.get(Calendar.SECOND) + now.get(Calendar.MILLISECOND)/1000.0;
		double hours = now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE)/60.0 + seconds/3600.0;
		// 0 is at the top and angles turn clockwise on screen
		double secondAngle = seconds/60.0*2*Math.PI - Math.PI/2;
		// One turn of the hour hand takes 24 hours. At 18:00 the angle is 18/24·2π − π/2 = π, so
		// the tip lies directly left of the centre.
		double hourAngle = hours/24.0*2*Math.PI - Math.PI/2;
		double secondLength = clock.FaceSize*face.SStemLengthRatio;
		// The test treats point 7 of the rotated hour hand as its tip, at stem plus head length
		// from the centre.
		double hourLength = clock.FaceSize*(face.HStemLengthRatio + face.HHeadLengthRatio);

		// At 15 seconds the angle is 0, so the expected tip is (CentreP + secondLength, CentreP).
		assertEquals(clock.CentreP + secondLength*Math.cos(secondAngle), face.SecondHandRotated.getX(), 2.0);
		assertEquals(clock.CentreP + secondLength*Math.sin(secondAngle), face.SecondHandRotated.getY(), 2.0);
		assertEquals(clock.CentreP + hourLength*Math.cos(hourAngle), face.HourHandRotated[7].getX(), 1.0);
		assertEquals(clock.CentreP + hourLength*Math.sin(hourAngle), face.HourHandRotated[7].getY(), 1.0);
		assertEquals(clock.csf.getSecondHandColor(), face.SecondHandColor);
		assertEquals(clock.csf.getMinuteHandColor(), face.MinuteHandColor);
		assertEquals(clock.csf.getHourHandColor(), face.HourHandColor);
	});
}


@Test
public void hubLightsUpOnlyUnderTheMouse() throws Exception
{
	SwingUtilities.invokeAndWait(() ->
	{
		// frame coordinates include the title banner
		int hubY = (int)clock.CentreP + clock.WindowBanner;
		// A move to the exact centre must set MouseInMiddle, and a move 30 pixels to the right
		// must clear it.
		clock.processMouseMotionEvent(new MouseEvent(clock, MouseEvent.MOUSE_MOVED, 0L, 0, (int)clock.CentreP, hubY, 0, false));
		assertTrue(clock.MouseInMiddle);
		clock.processMouseMotionEvent(new MouseEvent(clock, MouseEvent.MOUSE_MOVED, 0L, 0, (int)clock.CentreP + 30, hubY, 0, false));
		assertFalse(clock.MouseInMiddle);
	});
}


// counts the pixels DrawButton leaves in the outline colour
private static int outlinePixels(boolean isHighlighted, boolean isLocked)
{
	ColoursStrokesFonts csf = new ColoursStrokesFonts(1, true);
	// The 120 by 40 image leaves a margin around the 100 by 30 button placed at (10, 5).
	BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
	DrawGUIComponents dgc = new DrawGUIComponents(csf);
	dgc.setGraphics2DPlane(image.createGraphics());
	dgc.DrawButton(new WidgetPlaceSize(10, 5, 100, 30), "", 0, 0, isHighlighted, isLocked);
	int count = 0;
	for (int x = 0; x < image.getWidth(); x++)
	{
		for (int y = 0; y < image.getHeight(); y++)
		{
			// Only exact colour matches count. The gradient channels lie between ButtonColorEdge
			// and ButtonColorCentre, and neither is near the outline colour, so fill pixels never
			// count.
			if (image.getRGB(x, y) == csf.getButtonOutlineColor().getRGB()) count++;
		}
	}
	return count;
}


@Test
public void buttonOutlineOnlyWhenHighlightedAndNotLocked()
{
	// A locked button shows no outline even when highlighted.
	assertTrue(outlinePixels(true, false) > 0);
	assertEquals(0, outlinePixels(true, true));
	assertEquals(0, outlinePixels(false, false));
}

}
