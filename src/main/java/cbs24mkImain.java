import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class cbs24mkImain
{

/**
 * Sets the look and feel before any window is created, then builds the main frame on the Swing
 * event thread.
 */
public static void main(String[] args)
{

	/*
	Set the platform independent Java 'look and feel'. If setLookAndFeel() fails the
	default 'look' is applied, so errors are ignored.
	 */
	try
	{
		UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
	}
	catch (UnsupportedLookAndFeelException err)
	{
		//fail silently and use default 'look'
	}
	catch (ClassNotFoundException err)
	{
		//fail silently and use default 'look'
	}
	catch (InstantiationException err)
	{
		//fail silently and use default 'look'
	}
	catch (IllegalAccessException err)
	{
		//fail silently and use default 'look'
	}

	// Swing components must be created on the event dispatch thread, so the frame is built there
	// rather than on the main thread.
	SwingUtilities.invokeLater(
		new Runnable()
		{
			@Override
			public void run()
			{
				new cbs24mkIClass().setVisible(true);
			}
		}
	);

}

}
