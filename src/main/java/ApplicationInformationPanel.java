/*
 * Shows an information window: a 400 by 400 animated panel with centred text lines and four
 * concentric coloured arcs, stacked above a 75 pixel controls panel with two drawn buttons. One
 * button runs an external browser command for a fixed address and the other hides the window. The
 * constructor loads localized strings first. It then builds both inner panels, whose field
 * initializers measure those strings with fonts from the shared ColoursStrokesFonts object and fix
 * every text and button position once. A Swing timer calls runAnimation every tick, which advances
 * each MovingArc and repaints at once, and paintComponent reads the arcs' angles to draw them.
 */
import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Owns the four MovingArc objects, the styling and drawing helpers and the timer; both inner
 * panels read these outer fields directly, so each must be assigned before the panel that reads it
 * is constructed.
 */
public class ApplicationInformationPanel extends JFrame
{
	AIAnimationPanel aiap;
	AIControlsPanel aicp;
	ColoursStrokesFonts aipCSF;
	DrawGUIComponents aipDGC;
	
	/**
	 * One MovingArc per coloured arc; paintComponent indexes 0 to 3 and pairs each with the same
	 * index in the AArc arrays, so the count is fixed at four.
	 */
	MovingArc[] aipMA;
	
	/**
	 * aiapWidth is also the width every text line is centred in; a string 200 pixels wide, for
	 * example, starts at (400 - 200) / 2 = 100.
	 */
	final int aiapWidth = 400;
	final int aiapHeight = 400;
	final Dimension aiapDimension = new Dimension(aiapWidth, aiapHeight);
	
	final int aicpWidth = 400;
	final int aicpHeight = 75;
	final Dimension aicpDimension = new Dimension(aicpWidth, aicpHeight);
	
	Timer AnimationMechanism;
	final int AnimationFrequency = 20;
	/**
	 * Reads aiap only when the timer fires, which happens after the constructor has assigned it.
	 */
	ActionListener TimingTaskPerformer = new ActionListener() 
	{
		 public void actionPerformed(ActionEvent evt) 
		 {
		 	aiap.runAnimation();
		 }
	};
	
	ResourceBundle messages;
	boolean test = false;
	
    private String os;
    private final String WIN_ID = "Windows";
    private final String MAC_ID = "Mac";
    private String cmd;
    private String bcbURI = "http://www.clockvendor.example";
    
    /**
     * Runtime.exec(String) splits a command on whitespace, so a path or flag containing a space
     * becomes separate arguments.
     */
    private final String WIN_PATH = "rundll32";
    private static final String WIN_FLAG = "url.dll,FileProtocolHandler";
    private static final String MAC_PATH = "open -a Safari";
    private static final String UNIX_PATH = "Firefox";
    private static final String UNIX_FLAG = "-remote openURL";
	
	/**
	 * Keeps the caller's styling object itself, so colours read from it at paint time follow later
	 * changes to it, while fonts are measured only once when the panels are built.
	 */
	public ApplicationInformationPanel(ColoursStrokesFonts ReusedCSF) 
	{
		super("chronoblue - application information");
		// Closing the window only hides it through hideaip; the frame and its panels are not
		// disposed.
		addWindowListener(new WindowAdapter() {public void windowClosing(WindowEvent e) {hideaip();}});
		
		aipCSF = ReusedCSF;
		
		// The arcs must exist before the timer starts, since the first tick calls
		// calculateNewArcValues on every element.
		aipMA = new MovingArc[4];
		aipMA[0] = new MovingArc();
		aipMA[1] = new MovingArc();
		aipMA[2] = new MovingArc();
		aipMA[3] = new MovingArc();
		
		// This and aipCSF above must be set before the panels are built below. Their field
		// initializers read messages and aipCSF as soon as they are constructed.
		messages = ResourceBundle.getBundle("AIMessagesBundle", determineLocale());
		
		aipDGC = new DrawGUIComponents(aipCSF);
		
		aiap = new AIAnimationPanel();
		aiap.setPreferredSize(aiapDimension); // Sets decent default size for reliability.
		aiap.setLayout(null);  // Overrides the nice default layout to allow any component location.
		
		aicp = new AIControlsPanel();
		aicp.setPreferredSize(aicpDimension); // Sets decent default size for reliability.
		aicp.setLayout(null);  // Overrides the nice default layout to allow any component location.
		
		// Stacks the animation panel above the controls panel; with both preferred sizes, pack
		// yields a content area of 400 by 475.
		getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.PAGE_AXIS));
		getContentPane().add(aiap);
		getContentPane().add(aicp);
		
		setResizable(false);
		pack(); // Finds the optimum size.
		
		// A delay of 20 ms gives about 50 frames per second. Closing the window does not stop the
		// timer.
		AnimationMechanism = new Timer(AnimationFrequency, TimingTaskPerformer);
		AnimationMechanism.start();
	}
	
	/**
	 * Keeps only the language of the default locale and drops country and variant: fr_CA gives fr,
	 * es_MX gives es, and any other language, say de_DE, falls back to en, so the bundle is looked
	 * up for one of three languages.
	 */
	private Locale determineLocale() 
    {
        final String FRENCH = "fr";
        final String SPANISH = "es";
        final String ENGLISH = "en";

        Locale local = Locale.getDefault();

        if (FRENCH.equals(local.getLanguage())) 
        {
            return new Locale(FRENCH);
        }
        else if (SPANISH.equals(local.getLanguage())) 
        {
            return new Locale(SPANISH);
        }
        else 
        {
            return new Locale(ENGLISH);
        }
    }
	
	/**
	 * Queues repaints of both panels, which then pick up the current colours and hover state.
	 */
	public void drawAgain()
	{
		aiap.repaint();
		aicp.repaint();
	}
	
	/**
	 * Copies the current background colour from the styling object onto both panels; without this
	 * call they keep the colour set in their constructors.
	 */
	public void setAIPanelBackground()
	{
		aiap.setBackground(aipCSF.getBackgroundColor());
		aicp.setBackground(aipCSF.getBackgroundColor());
	}

	/**
	 * Every position is computed once at construction from string widths, and drawing uses a fixed
	 * centre of (200, 200), half of the 400 pixel panel.
	 */
	class AIAnimationPanel extends JPanel
	{
		double AArcXPos[];
		double AArcYPos[];
		double AArcRadius[];
		
		/**
		 * Balls ride on two fixed circles about the centre, 130 and 180 pixels out, which lie
		 * inside and outside all four arcs of radius 140 to 170.
		 */
		double OuterBallOrbit;
		double InnerBallOrbit;
		double OuterBallRadius;
		double InnerBallRadius;
		
		int Desc1YCoord;
		int Desc2YCoord;
		int Desc3YCoord;
		int tbYCoord;
		int ByYCoord;
		int CopyYCoord;
		int VersionYCoord;
		int TM1YCoord;
		int TM2YCoord;
		
		int Desc1XCoord;
		int Desc2XCoord;
		int Desc3XCoord;
		int TimeXCoord;
		int BlueXCoord;
		int ByXCoord;
		int CopyXCoord;
		int VersionXCoord;
		int TM1XCoord;
		int TM2XCoord;
		
		String Desc1String = messages.getString("Desc1String");
		String Desc2String = messages.getString("Desc2String");
		String Desc3String = messages.getString("Desc3String");
		String TMString = messages.getString("TMString");
		
		String TimeString = messages.getString("TimeString");
		String BlueString = messages.getString("BlueString");
		String ByString = messages.getString("ByString");
		String CopyString = messages.getString("CopyString");
		String VersionString = messages.getString("VersionString");
		
		/**
		 * Measured with the panel's own getFontMetrics before it is shown, so widths stay fixed
		 * even if the styling object's fonts change later.
		 */
		FontMetrics DescFontMetrics = getFontMetrics(aipCSF.getDescFont());
		FontMetrics TMFontMetrics = getFontMetrics(aipCSF.getTMFont());
		FontMetrics tbFontMetrics = getFontMetrics(aipCSF.gettbFont());
		FontMetrics ByFontMetrics = getFontMetrics(aipCSF.getByFont());
		FontMetrics CopyFontMetrics = getFontMetrics(aipCSF.getCopyFont());
		FontMetrics VersionFontMetrics = getFontMetrics(aipCSF.getVersionFont());
		
		int DescFontHeight = DescFontMetrics.getHeight();
		int TMFontHeight = TMFontMetrics.getHeight();
		int tbFontHeight = tbFontMetrics.getHeight();
		int ByFontHeight = ByFontMetrics.getHeight();
		int CopyFontHeight = CopyFontMetrics.getHeight();
		int VersionHeight = VersionFontMetrics.getHeight();
		
		int Desc1Width = DescFontMetrics.stringWidth(Desc1String);
		int Desc2Width = DescFontMetrics.stringWidth(Desc2String);
		int Desc3Width = DescFontMetrics.stringWidth(Desc3String);
		int TMWidth = TMFontMetrics.stringWidth(TMString);
		
		int TimeWidth = tbFontMetrics.stringWidth(TimeString);
		int BlueWidth = tbFontMetrics.stringWidth(BlueString);
		int ByWidth = ByFontMetrics.stringWidth(ByString);
		int CopyWidth = CopyFontMetrics.stringWidth(CopyString);
		int VersionWidth = VersionFontMetrics.stringWidth(VersionString);
		
		public AIAnimationPanel()
		{
			AArcXPos = new double[4];
			AArcYPos = new double[4];
			AArcRadius = new double[4];
			
			setBackground(aipCSF.getBackgroundColor()); // Sets the panel's background colour.
			
			// Each arc's bounding box starts at (x, y) with side 2 * radius: 30 + 170 = 200, 40 +
			// 160 = 200 and so on, so all four arcs share the centre (200, 200).
			AArcXPos[0] = 30;
			AArcYPos[0] = 30;
			AArcRadius[0] = 170;
			
			AArcXPos[1] = 40;
			AArcYPos[1] = 40;
			AArcRadius[1] = 160;
			
			AArcXPos[2] = 50;
			AArcYPos[2] = 50;
			AArcRadius[2] = 150;
			
			AArcXPos[3] = 60;
			AArcYPos[3] = 60;
			AArcRadius[3] = 140;
			
			OuterBallOrbit = 180.0;
			InnerBallOrbit = 130.0;
			OuterBallRadius = 5.0;
			InnerBallRadius = 5.0;
			
			Desc1YCoord = 113;
			Desc2YCoord = 138;
			Desc3YCoord = 163;
			tbYCoord = 215;
			ByYCoord = 245;
			CopyYCoord = 268;
			VersionYCoord = 285;
			
			TM1YCoord= 185;
			TM2YCoord= 235;
			
			Desc1XCoord = (aiapWidth - Desc1Width)/2;
			Desc2XCoord = (aiapWidth - Desc2Width)/2;
			Desc3XCoord = (aiapWidth - Desc3Width)/2;
			
			// Time and Blue form one centred run with Blue starting where Time ends: with widths
			// 120 and 100, TimeXCoord = (400 - 220) / 2 = 90 and BlueXCoord = 90 + 120 = 210.
			TimeXCoord = (aiapWidth - (TimeWidth+BlueWidth))/2;
			BlueXCoord = (aiapWidth - (TimeWidth+BlueWidth))/2 + TimeWidth;

			ByXCoord = (aiapWidth - ByWidth)/2;
			CopyXCoord = (aiapWidth - CopyWidth)/2;
			VersionXCoord = (aiapWidth - VersionWidth)/2;
			
			// With those widths TM1XCoord = 90 + 120 + 100 - 20 = 290, 20 pixels before the end of
			// the combined word; TM2XCoord is the right edge of the By line, which is centred at
			// 200.
			TM1XCoord = TimeXCoord + TimeWidth + BlueWidth - 20;
			TM2XCoord = 200 + ByWidth/2;
		
		}	

		/**
		 * Runs on the Swing event thread each tick; every arc advances before any is drawn, so all
		 * four show the same step, then the area is painted synchronously rather than queued.
		 */
		public void runAnimation()
		{
			for (MovingArc currentAIMA : aipMA)
	    	    {
				currentAIMA.calculateNewArcValues();
	    	    }
			
		    paintImmediately(0,0,aiapWidth,aiapHeight);
		}
		
		public void paintComponent(Graphics g)
		{
			Graphics2D g2 = (Graphics2D) g;
			// super.paintComponent fills the background, clearing the previous frame before text
			// and arcs are drawn.
			super.paintComponent(g2);
			
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Hands this frame's graphics to the drawing helper, which the controls panel also
			// uses with its own graphics.
			aipDGC.setGraphics2DPlane(g2);
		
			g2.setColor(aipCSF.getTextColor());
			g2.setFont(aipCSF.getDescFont());
			
			g2.drawString(Desc1String, Desc1XCoord, Desc1YCoord);
			g2.drawString(Desc2String, Desc2XCoord, Desc2YCoord);
			g2.drawString(Desc3String, Desc3XCoord, Desc3YCoord);
			
			g2.setColor(aipCSF.getTextColor());
			g2.setFont(aipCSF.gettbFont());
			g2.drawString(TimeString, TimeXCoord, tbYCoord);
			
			g2.setColor(aipCSF.getTimeBlueTextColor());
			g2.setFont(aipCSF.gettbFont());
			g2.drawString(BlueString, BlueXCoord, tbYCoord);
			
			g2.setColor(aipCSF.getTextColor());
			g2.setFont(aipCSF.getByFont());
			g2.drawString(ByString, ByXCoord, ByYCoord);
			
			g2.setFont(aipCSF.getCopyFont());
			g2.drawString(CopyString, CopyXCoord, CopyYCoord);
			
			g2.setFont(aipCSF.getVersionFont());
			g2.drawString(VersionString, VersionXCoord, VersionYCoord);
			
			g2.setFont(aipCSF.getTMFont());
			g2.drawString(TMString, TM1XCoord, TM1YCoord);
			g2.drawString(TMString, TM2XCoord, TM2YCoord);
			
			g2.setStroke(aipCSF.getAnimationArcStroke());
			
			// Draw the blue arc and its two balls.
			
			g2.setColor(aipCSF.getBlueColor());
			
			// Arc2D angles are degrees counterclockwise from three o'clock. The inner ball sits at
			// the starting angle on the 130 orbit, the outer ball at the ending angle on the 180
			// orbit. Y is 200 minus r * sin because screen y grows downward: at 90 degrees the
			// inner centre is (200, 70), and subtracting radius 5 gives corner (195, 65) with size
			// 10.
			g2.draw(new Arc2D.Double(AArcXPos[0], AArcYPos[0], AArcRadius[0]*2, AArcRadius[0]*2, aipMA[0].getArcStartingAngle(), aipMA[0].getArcExtentAngle(), Arc2D.OPEN));
			g2.fill(new Ellipse2D.Double(200 + InnerBallOrbit*Math.cos(Math.toRadians(aipMA[0].getArcStartingAngle())) - InnerBallRadius, (200 - InnerBallOrbit*Math.sin(Math.toRadians(aipMA[0].getArcStartingAngle()))) - InnerBallRadius, InnerBallRadius*2, InnerBallRadius*2));
			g2.fill(new Ellipse2D.Double(200 + OuterBallOrbit*Math.cos(Math.toRadians(aipMA[0].getArcEndingAngle())) - OuterBallRadius, (200 - OuterBallOrbit*Math.sin(Math.toRadians(aipMA[0].getArcEndingAngle()))) - OuterBallRadius, OuterBallRadius*2, OuterBallRadius*2));
			
			// Draw the green arc and its two balls.
			
			g2.setColor(aipCSF.getGreenColor());
			
			g2.draw(new Arc2D.Double(AArcXPos[1], AArcYPos[1], AArcRadius[1]*2, AArcRadius[1]*2, aipMA[1].getArcStartingAngle(), aipMA[1].getArcExtentAngle(), Arc2D.OPEN));
			g2.fill(new Ellipse2D.Double(200 + InnerBallOrbit*Math.cos(Math.toRadians(aipMA[1].getArcStartingAngle())) - InnerBallRadius, (200 - InnerBallOrbit*Math.sin(Math.toRadians(aipMA[1].getArcStartingAngle()))) - InnerBallRadius, InnerBallRadius*2, InnerBallRadius*2));
			g2.fill(new Ellipse2D.Double(200 + OuterBallOrbit*Math.cos(Math.toRadians(aipMA[1].getArcEndingAngle())) - OuterBallRadius, (200 - OuterBallOrbit*Math.sin(Math.toRadians(aipMA[1].getArcEndingAngle()))) - OuterBallRadius, OuterBallRadius*2, OuterBallRadius*2));

			// Draw the yellow arc and its two balls.
			
			g2.setColor(aipCSF.getYellowColor());
			
			g2.draw(new Arc2D.Double(AArcXPos[2], AArcYPos[2], AArcRadius[2]*2, AArcRadius[2]*2, aipMA[2].getArcStartingAngle(), aipMA[2].getArcExtentAngle(), Arc2D.OPEN));
			g2.fill(new Ellipse2D.Double(200 + InnerBallOrbit*Math.cos(Math.toRadians(aipMA[2].getArcStartingAngle())) - InnerBallRadius, (200 - InnerBallOrbit*Math.sin(Math.toRadians(aipMA[2].getArcStartingAngle()))) - InnerBallRadius, InnerBallRadius*2, InnerBallRadius*2));
			g2.fill(new Ellipse2D.Double(200 + OuterBallOrbit*Math.cos(Math.toRadians(aipMA[2].getArcEndingAngle())) - OuterBallRadius, (200 - OuterBallOrbit*Math.sin(Math.toRadians(aipMA[2].getArcEndingAngle()))) - OuterBallRadius, OuterBallRadius*2, OuterBallRadius*2));
			
			// Draw the red arc and its two balls.
			
			g2.setColor(aipCSF.getRedColor());
			
			g2.draw(new Arc2D.Double(AArcXPos[3], AArcYPos[3], AArcRadius[3]*2, AArcRadius[3]*2, aipMA[3].getArcStartingAngle(), aipMA[3].getArcExtentAngle(), Arc2D.OPEN));
			g2.fill(new Ellipse2D.Double(200 + InnerBallOrbit*Math.cos(Math.toRadians(aipMA[3].getArcStartingAngle())) - InnerBallRadius, (200 - InnerBallOrbit*Math.sin(Math.toRadians(aipMA[3].getArcStartingAngle()))) - InnerBallRadius, InnerBallRadius*2, InnerBallRadius*2));
			g2.fill(new Ellipse2D.Double(200 + OuterBallOrbit*Math.cos(Math.toRadians(aipMA[3].getArcEndingAngle())) - OuterBallRadius, (200 - OuterBallOrbit*Math.sin(Math.toRadians(aipMA[3].getArcEndingAngle()))) - OuterBallRadius, OuterBallRadius*2, OuterBallRadius*2));
		}
		
	}

	/**
	 * Draws two buttons through DrawGUIComponents and handles the mouse itself, through the
	 * process methods, instead of through listeners.
	 */
	class AIControlsPanel extends JPanel
	{
		String BuTURLString = messages.getString("BuTURLString");
		String BuTCloseString = messages.getString("BuTCloseString");
		
		FontMetrics ButtonFontMetrics = getFontMetrics(aipCSF.getButtonFont());
		
		int ButtonFontHeight = ButtonFontMetrics.getHeight();
		int BuTURLWidth = ButtonFontMetrics.stringWidth(BuTURLString);
		int BuTCloseWidth = ButtonFontMetrics.stringWidth(BuTCloseString);
		
		/**
		 * Button x is (400 - textWidth - 20) / 2 with width textWidth + 50, so a text 80 wide
		 * gives x = 150 spanning 150 to 280; heights are font height + 10, at y 5 and 40 within
		 * the 75 pixel panel.
		 */
		WidgetPlaceSize bu1 = new WidgetPlaceSize((aicpWidth - BuTURLWidth - 20)/2, 5, BuTURLWidth + 50, ButtonFontHeight + 10);
		WidgetPlaceSize bu2 = new WidgetPlaceSize((aicpWidth - BuTCloseWidth - 20)/2, 40, BuTCloseWidth + 50, ButtonFontHeight + 10);
		
		boolean bu1over = false;
		boolean bu2over = false;

		public AIControlsPanel()
		{
			// Needed so the process methods below receive mouse events even though no mouse
			// listeners are registered.
			enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
			setBackground(aipCSF.getBackgroundColor()); // Sets the panel's background colour.
		}
		
		/**
		 * Only plain moves update the hover flags, so a drag leaves them as they were; at most one
		 * flag is true, and bu1 wins if the rectangles overlap. Every motion event triggers a
		 * repaint.
		 */
		public void processMouseMotionEvent(MouseEvent e)
		{
			if (e.getID() == MouseEvent.MOUSE_MOVED)
			{
				// DrawGUIComponents.DrawButton draws the hover state from these flags.
				
				if (IsInsideWidget(e, bu1)) {bu1over = true; bu2over = false; }
				else if (IsInsideWidget(e, bu2)) {bu1over = false; bu2over = true; }
				else {bu1over = false; bu2over = false; }
			}
			repaint();
		}	
		
		/**
		 * MOUSE_CLICKED arrives only after a press and release on the same spot; clicks outside
		 * both buttons change nothing, and all other mouse events go to super.
		 */
		public void processMouseEvent(MouseEvent e)
		{
			if (e.getID() == MouseEvent.MOUSE_CLICKED)
			{

				if (IsInsideWidget(e, bu1)) Button1Pressed();
				else
				if (IsInsideWidget(e, bu2)) Button2Pressed();
			}
			else super.processMouseEvent(e);
			repaint();
		}
		
		/**
		 * Uses strict comparisons, so border pixels count as outside: for a button at x 150 with
		 * width 130, x 150 and x 280 miss while 151 to 279 hit.
		 */
		public boolean IsInsideWidget(MouseEvent me, WidgetPlaceSize r)
		{
			int mex = me.getX();
			int mey = me.getY();
			
			if (mex > r.getXPosition() && mex < r.getXPosition() + r.getWidgetWidth() && mey > r.getYPosition() && mey < r.getYPosition() + r.getWidgetHeight()) return true;
			
			return false;
		}
		
		private void Button1Pressed()
		{
			// Invoke a browser on the current operating system.
		    displayURL();
		}
		
		private void Button2Pressed()
		{
			hideaip();
		}
		
		/**
		 * Chooses a command from the os.name property; the os and cmd fields are overwritten on
		 * every call, so cmd holds the last command tried when an error is printed.
		 */
		public void displayURL()
		{
		    try 
		    {
		        os = System.getProperty("os.name");
		        // A null os.name fails both checks and takes the Unix branch.
		        if (os != null && os.startsWith(WIN_ID)) 
		        {
		            cmd = WIN_PATH+" "+WIN_FLAG+" "+bcbURI;
		            Runtime.getRuntime().exec(cmd);
		            if (test) System.out.println("Browser called using Windows command.");
		        } 
		        else if (os != null && os.startsWith(MAC_ID)) 
		        {
		            cmd = MAC_PATH + " "+bcbURI;
		            Runtime.getRuntime().exec(cmd);
		            if (test) System.out.println("Browser called using Mac command.");
		        } 
		        else 
		        {
			    	// Assume Unix or Linux
		            cmd = UNIX_PATH + " "  + UNIX_FLAG + "(" + bcbURI + ")";
		            // The first command asks an already running browser to open the address;
		            // waitFor blocks the calling thread, the event thread for a click, until it
		            // exits, and any nonzero exit code triggers a second launch with the address
		            // as a plain argument.
		            Process p = Runtime.getRuntime().exec(cmd);
		            try 
		            {
		                // wait for exit code -- if it's 0, command worked,
		                // otherwise we need to start the browser up.
		                int exitCode = p.waitFor();
						if (exitCode != 0) 
		                {
		                    // Command failed, start up the browser
		                    cmd = UNIX_PATH + " " + bcbURI;
		                    Runtime.getRuntime().exec(cmd);
		                }
		                if (test) System.out.println("Browser called using Linux command.");
		            } 
		            catch(InterruptedException x) 
		            {
		                // An interrupt while waiting skips the fallback launch and only logs.
		                System.err.println("Error bringing up browser, cmd='" + cmd + "'");
		                System.err.println("Caught: " + x);
		            }
		        }
		    } 
		    catch(IOException x) 
		    {
		        // An exec failure on any branch is reported here and the method returns normally.
		        System.err.println("Could not invoke browser, command = " + cmd);
		        System.err.println("Caught: " + x);
		    }
		}

		
		public void paintComponent(Graphics g) 
		{
			Graphics2D g2 = (Graphics2D)g;
			super.paintComponent(g2);
		
			// The helper must get this frame's graphics before DrawButton, and the antialiasing
			// hint set next still applies because it is the same object.
			aipDGC.setGraphics2DPlane(g2);
			
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			
			// The hover flags choose each button's highlighted look; the last argument is false
			// for both buttons.
			aipDGC.DrawButton(bu1, BuTURLString, BuTURLWidth, ButtonFontHeight, bu1over, false);
			aipDGC.DrawButton(bu2, BuTCloseString, BuTCloseWidth, ButtonFontHeight, bu2over, false);
		}

	}	
 
	/**
	 * Only hides the frame, which keeps its state and can be shown again with setVisible(true).
	 */
	public void hideaip()
	{
		setVisible(false);
	}
	
}
