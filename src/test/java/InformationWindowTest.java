/*
 * Each test builds its own information window with buildWindow and ends with disposeWindow, which
 * stops AnimationMechanism before disposing. The tests check that a hub click shows the window and
 * that its text comes from the properties bundle chosen by the default locale. They also check the
 * hover flags and closing of the two buttons, that the first button passes the expected arguments
 * to a browser stub that logs them, and that MovingArc keeps its angles in range.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import org.junit.Test;

// The information window that a click on the clock's hub shows, driven on the event thread.
public class InformationWindowTest
{
private ApplicationInformationPanel aip;


private void buildWindow() throws Exception
{
	// Scale 1 and bold, the same palette the button test in ClockTest uses.
	SwingUtilities.invokeAndWait(() -> aip = new ApplicationInformationPanel(new ColoursStrokesFonts(1, true)));
}


private void disposeWindow() throws Exception
{
	// AnimationMechanism is stopped before dispose, within the same event-thread task.
	SwingUtilities.invokeAndWait(() -> { aip.AnimationMechanism.stop(); aip.dispose(); });
}


private static MouseEvent mouse(Component source, int id, int x, int y)
{
	// Click count 1, no modifiers and no popup trigger.
	return new MouseEvent(source, id, 0L, 0, x, y, 1, false);
}


private static MouseEvent mouseIn(Component source, int id, WidgetPlaceSize widget)
{
	// Aims at the widget's centre, truncated to whole pixels. A widget at (10, 5) sized 100 by 30
	// gives (60, 20).
	return mouse(source, id, (int)(widget.getXPosition() + widget.getWidgetWidth()/2), (int)(widget.getYPosition() + widget.getWidgetHeight()/2));
}


@Test
public void hubClickShowsTheWindow() throws Exception
{
	// A one-element array lets the lambda assign the clock while the variable itself stays
	// effectively final.
	cbs24mkIClass[] clock = new cbs24mkIClass[1];
	SwingUtilities.invokeAndWait(() -> clock[0] = new cbs24mkIClass());
	// the window is built by the clock's own invokeLater, queued ahead of this one
	SwingUtilities.invokeAndWait(() ->
	{
		int hubX = (int)clock[0].CentreP, hubY = (int)clock[0].CentreP + clock[0].WindowBanner;
		// A click 30 pixels off the hub leaves the window hidden, and a click on the hub's centre
		// shows it.
		clock[0].processMouseEvent(mouse(clock[0], MouseEvent.MOUSE_CLICKED, hubX + 30, hubY));
		assertFalse(clock[0].aip.isVisible());
		clock[0].processMouseEvent(mouse(clock[0], MouseEvent.MOUSE_CLICKED, hubX, hubY));
		assertTrue(clock[0].aip.isVisible());
	});
	// Stored in the field so that disposeWindow can stop this window's animation.
	aip = clock[0].aip;
	disposeWindow();
	SwingUtilities.invokeAndWait(() -> clock[0].dispose());
}


@Test
public void textFollowsTheLanguageWithEnglishAsFallback() throws Exception
{
	Locale saved = Locale.getDefault();
	// Each case holds a locale tag, its language and the file whose strings are expected. French
	// Canada expects the fr file, and German expects the base file.
	String[][] cases = {{"fr_CA", "fr", "AIMessagesBundle_fr.properties"}, {"es_ES", "es", "AIMessagesBundle_es.properties"}, {"de_DE", "de", "AIMessagesBundle.properties"}};
	try
	{
		for (String[] c : cases)
		{
			// substring(3) takes the country, so "fr_CA" gives "CA".
			Locale.setDefault(new Locale(c[1], c[0].substring(3)));
			// The expected strings are read directly from the properties file, independent of the
			// ResourceBundle lookup under test.
			ResourceBundle expected = new PropertyResourceBundle(getClass().getResourceAsStream("/" + c[2]));
			buildWindow();
			// The locale tag serves as the failure message, identifying which case broke.
			assertEquals(c[0], expected.getString("Desc1String"), aip.aiap.Desc1String);
			assertEquals(c[0], expected.getString("BuTCloseString"), aip.aicp.BuTCloseString);
			disposeWindow();
		}
	}
	finally
	{
		// Restoring the default keeps the changed locale from leaking into later tests in the same
		// JVM.
		Locale.setDefault(saved);
	}
}


@Test
public void buttonsHoverAndCloseHidesTheWindow() throws Exception
{
	buildWindow();
	SwingUtilities.invokeAndWait(() ->
	{
		ApplicationInformationPanel.AIControlsPanel aicp = aip.aicp;
		// Hovering sets only the flag of the button under the mouse, and a move to (1, 1), outside
		// both buttons, clears both flags.
		aicp.processMouseMotionEvent(mouseIn(aicp, MouseEvent.MOUSE_MOVED, aicp.bu1));
		assertTrue(aicp.bu1over);
		assertFalse(aicp.bu2over);
		aicp.processMouseMotionEvent(mouseIn(aicp, MouseEvent.MOUSE_MOVED, aicp.bu2));
		assertFalse(aicp.bu1over);
		assertTrue(aicp.bu2over);
		aicp.processMouseMotionEvent(mouse(aicp, MouseEvent.MOUSE_MOVED, 1, 1));
		assertFalse(aicp.bu1over);
		assertFalse(aicp.bu2over);

		// a press is no click, and still reaches the panel's mouse listeners
		MouseEvent[] heard = new MouseEvent[1];
		aicp.addMouseListener(new MouseAdapter() {public void mousePressed(MouseEvent e) {heard[0] = e;}});
		MouseEvent press = mouseIn(aicp, MouseEvent.MOUSE_PRESSED, aicp.bu1);
		aicp.processMouseEvent(press);
		assertSame(press, heard[0]);

		// Clicking the second button hides the window. A closing event also only hides it, so
		// setVisible(true) shows it again.
		aicp.processMouseEvent(mouseIn(aicp, MouseEvent.MOUSE_CLICKED, aicp.bu2));
		assertFalse(aip.isVisible());
		aip.setVisible(true);
		aip.dispatchEvent(new WindowEvent(aip, WindowEvent.WINDOW_CLOSING));
		assertFalse(aip.isVisible());
		aip.setVisible(true);
		assertTrue(aip.isVisible());
	});
	disposeWindow();
}


@Test
public void websiteButtonCallsTheBrowser() throws Exception
{
	Path log = Paths.get(System.getenv("BROWSER_STUB_LOG"));
	// Deleting the old log keeps lines from an earlier run from satisfying the wait.
	Files.deleteIfExists(log);
	buildWindow();
	SwingUtilities.invokeAndWait(() -> aip.aicp.processMouseEvent(mouseIn(aip.aicp, MouseEvent.MOUSE_CLICKED, aip.aicp.bu1)));
	// displayURL does not wait for the second start of the browser
	List<String> expected = Arrays.asList("-remote openURL(http://www.clockvendor.example)", "http://www.clockvendor.example");
	// Polls up to 50 times at 100 ms, about five seconds, and stops early once the log holds
	// exactly the two expected lines.
	for (int i = 0; i < 50 && !(Files.exists(log) && Files.readAllLines(log).equals(expected)); i++)
	{
		Thread.sleep(100);
	}
	assertEquals(expected, Files.readAllLines(log));
	disposeWindow();
}


@Test
public void movingArcStaysWithinItsBounds() throws Exception
{
	MovingArc arc = new MovingArc();
	for (int i = 0; i < 50; i++)
	{
		// The 20 ms pauses spread the 50 samples over about one second.
		Thread.sleep(20);
		arc.calculateNewArcValues();
		double start = arc.getArcStartingAngle(), extent = arc.getArcExtentAngle(), end = arc.getArcEndingAngle();
		assertTrue(start >= 0 && start < 360);
		assertTrue(end >= 0 && end < 360);
		assertTrue(extent >= 10 && extent <= 350);
		// The end angle must equal start plus extent, wrapped at 360. A start of 300 with an
		// extent of 100 gives an end of 40.
		assertEquals((start + extent) % 360, end, 1e-9);
	}
}

}
