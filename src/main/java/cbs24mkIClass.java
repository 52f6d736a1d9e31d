/*
 * Shows a 24-hour analogue clock in a fixed-size window and keeps its hands moving with the system
 * clock. The frame creates the shared style source, the drawing panel and a Swing timer. Every 50
 * ms the timer calls the panel's recalculate, which turns the current time into hand angles,
 * rebuilds the hand outlines and requests a repaint that paintComponent then draws. For the first
 * five seconds the hands sweep from the top of the dial to where they must be when that period
 * ends, and their colour fades from the background to the second-hand colour. Moving the mouse
 * over a small square at the dial centre highlights the hub ring, and a click there shows the
 * information panel.
 */
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.Calendar;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The frame holds the state that its inner drawing panel reads: the style source csf, the logo
 * image, the face geometry constants and the hub hover flag.
 */
class cbs24mkIClass extends JFrame
 {
  /**
   * Created in the constructor after csf is set, because its field initialisers read fonts from
   * csf.
   */
  DrawSpace ClockFace;
  URL url;
  /**
   * Stays null if reading fails, because the IOException is caught and ignored.
   */
  BufferedImage cbLogo;

  /**
   * Side length in pixels of the square drawing area; every ratio in DrawSpace is scaled from it.
   */
  final int FaceSize = 570;
  /**
   * Centre coordinate for both x and y inside the panel, 285.0 for a 570-pixel face.
   */
  final double CentreP = FaceSize/2.0;
  final int WindowBorder = 4;
  /**
   * Height added above the face to size the frame, and the vertical shift that converts frame
   * mouse coordinates to panel coordinates in the hit tests.
   */
  final int WindowBanner = 23;

  /**
   * Written by mouse motion and read by paintComponent to pick the hub ring colour.
   */
  boolean MouseInMiddle;
  /**
   * Half the side of the square hit zone: with centre 285 and banner 23, x must lie strictly
   * between 265 and 305 and y strictly between 288 and 328.
   */
  final int MiddleSize = 20;

  ColoursStrokesFonts csf;
  ApplicationInformationPanel aip;

  Timer ClockMechanism;
  /**
   * Timer period in milliseconds, about twenty recalculations per second.
   */
  final int ClockTickFrequency = 50;

  /**
   * javax.swing.Timer fires its actions on the event dispatch thread, so recalculate and painting
   * share that thread.
   */
  ActionListener TimingTaskPerformer =
   new ActionListener()
    {
     public void actionPerformed(ActionEvent ae)
      { ClockFace.recalculate(); }
    };

  public cbs24mkIClass()
   {
    super("chronoblue - STANDARD 24");

    addWindowListener(
     new WindowAdapter()
      {
       // Closing the window ends the whole JVM.
       public void windowClosing(WindowEvent we)
	      { System.exit(0); }
      }
    );

    // Looked up relative to the classpath root through the class loader.
    url = this.getClass().getClassLoader().getResource("cblogov01p0248s.png");
    try{ cbLogo = ImageIO.read(url); } catch(IOException ie){};

    // Must run before the DrawSpace is built, because DrawSpace reads fonts and colours from csf
    // in its field initialisers.
    csf = new ColoursStrokesFonts(1, true);

    // The information panel is built later on the event dispatch thread and kept hidden until a
    // click lands in the centre zone.
    SwingUtilities.invokeLater(
     new Runnable()
      {
       public void run()
	   {
	    aip = new ApplicationInformationPanel(csf);
	    aip.setVisible(false);
       }
      }
    );

    // Enabling these masks sends mouse events to the overridden processMouseEvent and
    // processMouseMotionEvent even though no listener is registered.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);

    MouseInMiddle = false;

    ClockFace = new DrawSpace();

    getContentPane().add(ClockFace);
    // The frame is 578 by 597 pixels: the face plus a border on each side and the banner above.
    setSize(FaceSize+WindowBorder*2,FaceSize+WindowBanner+WindowBorder);
    // Fixed size, because all geometry is in absolute pixels from FaceSize.
    setResizable(false);
    setVisible(true);

    // Started only after ClockFace exists and the frame is shown, since each tick calls into
    // ClockFace.
    ClockMechanism = new Timer(ClockTickFrequency, TimingTaskPerformer);
    ClockMechanism.start();
   }

  /**
   * Only MOUSE_MOVED is handled here; drags go to the superclass. The vertical bounds add
   * WindowBanner because frame coordinates include the banner.
   */
  public void processMouseMotionEvent(MouseEvent e)
   {
    if(e.getID() == MouseEvent.MOUSE_MOVED)
     {
      int x = e.getX(), y = e.getY();

      if(x > (CentreP-MiddleSize) && x < (CentreP+MiddleSize) && y > (CentreP+WindowBanner-MiddleSize) && y < (CentreP+WindowBanner+MiddleSize))
         { MouseInMiddle = true; }
      else
         { MouseInMiddle = false; }

      // Repaints on every move so the highlight turns on and off at once, not only on the next
      // timer tick.
      ClockFace.repaint();
     }
	else
	 { super.processMouseMotionEvent(e); }
   }

  /**
   * Only clicks are examined. A click outside the zone does nothing and is not passed on, while
   * presses, releases, enters and exits go to the superclass.
   */
  public void processMouseEvent(MouseEvent e)
   {
    if(e.getID() == MouseEvent.MOUSE_CLICKED)
     {
      int x = e.getX(), y = e.getY();

      if(x > (CentreP-MiddleSize) && x < (CentreP+MiddleSize) && y > (CentreP+WindowBanner-MiddleSize) && y < (CentreP+WindowBanner+MiddleSize))
         { aip.setVisible(true); }
     }
	else
	 { super.processMouseEvent(e); }
   }

  /**
   * recalculate writes the time, angle, colour and outline fields, and paintComponent only reads
   * them, so all drawing state lives here.
   */
  class DrawSpace extends JPanel
   {
    //The following are static values that are calculated only once when displaying the clock
    String chronoText = "chrono";
    String blueText = "blue";
    String typeText = "STANDARD 24";
    String markText = "Mark I";
    /**
     * Font metrics and text sizes are measured once, when the panel is created.
     */
    FontMetrics MinuteFontMetrics = getFontMetrics(csf.getMinuteFont());
    FontMetrics HourFontMetrics = getFontMetrics(csf.getHourFont());
    FontMetrics chronoblueFontMetrics = getFontMetrics(csf.getchronoblueFont());
    FontMetrics LocationFontMetrics = getFontMetrics(csf.getLocationFont());
    FontMetrics TypeFontMetrics = getFontMetrics(csf.getTypeFont());
    FontMetrics MarkFontMetrics = getFontMetrics(csf.getMarkFont());
    int chronoTextHeight = chronoblueFontMetrics.getHeight();
    /**
     * chrono and blue use the same font, so these two heights are always equal.
     */
    int blueTextHeight = chronoblueFontMetrics.getHeight();
    int typeTextHeight = TypeFontMetrics.getHeight();
    int markTextHeight = MarkFontMetrics.getHeight();
    int chronoTextWidth = chronoblueFontMetrics.stringWidth(chronoText);
    int blueTextWidth = chronoblueFontMetrics.stringWidth(blueText);
    int typeTextWidth = TypeFontMetrics.stringWidth(typeText);
    int markTextWidth = MarkFontMetrics.stringWidth(markText);

    /**
     * Background colour channels scaled to 0..1; the fade starts from these.
     */
    float BaseRedValue=0F;
    float BaseBlueValue=0F;
    float BaseGreenValue=0F;

    /**
     * Current fade channels, recomputed on each startup tick.
     */
    float RedValue=0F;
    float BlueValue=0F;
    float GreenValue=0F;
	
    /**
     * Change per millisecond for each channel; times elapsed milliseconds it gives the offset from
     * the base value.
     */
    float RedIncrement=0F;
    float BlueIncrement=0F;
    float GreenIncrement=0F;
	
    /**
     * During startup all four hand and marker colours are set to this one colour.
     */
    Color CurrentHandColour;
	
    /**
     * Chosen on each recalculate: the fade colour during startup, the colours from csf after it.
     */
    Color SecondHandColor;
    Color MinuteHandColor;
    Color HourHandColor;
    Color HubMarkerHighOffColor;

    //The following are variables used to store temporary time values
    Calendar TimeNow;

    double HourNow = 0.0;
    double MinuteNow = 0.0;
    double SecondNow = 0.0;
    double MillisecondNow = 0.0;

    /**
     * Length of the startup sweep in milliseconds, also the divisor for every per-millisecond
     * increment.
     */
    final int StartUpTime = 5000;
    /**
     * Construction time plus StartUpTime; the startup sweep aims the hands at the time of this
     * instant.
     */
    Calendar StartTime;

    double StartHour = 0.0;
    double StartMinute = 0.0;
    double StartSecond = 0.0;
    double StartMillisecond = 0.0;
    /**
     * Milliseconds elapsed since startup began, derived from StartTime and the current time.
     */
    double StartUpTimeUsed = 0.0;

    /**
     * Fractional totals; for 13:45:30.500 they are 30.5 seconds, 45.508 minutes and 13.758 hours.
     */
    double TotalSeconds = 0.0;
    double TotalMinutes = 0.0;
    double TotalHours = 0.0;

    /**
     * Clockwise angles from the top of the dial, before the quarter-turn shift used for drawing.
     */
    double TheorMinuteAngleRadians = 0.0;
    double TheorHourAngleRadians = 0.0;
    double TheorSecondAngleRadians = 0.0;

    /**
     * Angles used in the rotation formula, measured from the positive x axis with y pointing down.
     */
    double MinuteAngleRadians = 0.0;
    double HourAngleRadians = 0.0;
    double SecondAngleRadians = 0.0;

    /**
     * Radians added per millisecond of startup.
     */
    double MinuteAngleRadiansIncrement = 0.0;
    double HourAngleRadiansIncrement = 0.0;
    double SecondAngleRadiansIncrement = 0.0;

    //The ratios referred to are the portion of the clock face size taken up by the object referred to
    double NewX, NewY;

    /**
     * Tick ratios are fractions of the full face width, so a radius is FaceSize*ratio/2: minute
     * ticks run from 210.9 to 196.65 pixels from centre, hour ticks from 210.9 to 185.25.
     */
    double MinuteTickStartRatio = 0.740;
    double MinuteTickEndRatio = 0.690;
    double HourTickStartRatio = 0.740;
    double HourTickEndRatio = 0.650;

    /**
     * Circle diameters as fractions of FaceSize.
     */
    double OuterCircleRatio = 0.9;
    double MiddleCircleRatio = 0.75;
    double InnerCircleRatio = 0.6;

    /**
     * Radii of the number rings: 233.7 pixels for minutes and 151.05 for hours.
     */
    double MinuteNumbersRatio = 0.82;
    double HourNumbersRatio = 0.53;

    /**
     * Text baselines sit above centre by these fractions of CentreP.
     */
    double Desc1YRatio = 0.23;
    double Desc2YRatio = 0.16;
    double Desc3YRatio = 0.10;

    /**
     * With CentreP 285 these come out as 219, 239 and 256 after truncation.
     */
    int Desc1YCoord = (int)(CentreP-Desc1YRatio*CentreP);
    int Desc2YCoord = (int)(CentreP-Desc2YRatio*CentreP);
    int Desc3YCoord = (int)(CentreP-Desc3YRatio*CentreP);

    int logoXCoord = 261;
    /**
     * Top-left corner of the logo; with Desc1YCoord 219 the y value is 151.
     */
    int logoYCoord = Desc1YCoord - 48 - 20;

    /**
     * Width ratios give half-widths, since each width is placed at plus and minus that value.
     */
    double HStemWidthRatio = 0.012;
    double HHeadWidthRatio = 0.024;
    double HStemLengthRatio = 0.200;
    double HHeadLengthRatio = 0.040;

    double MStemWidthRatio = 0.0075;
    double MHeadWidthRatio = 0.015;
    double MStemLengthRatio = 0.300;
    double MHeadLengthRatio = 0.040;

    double SStemLengthRatio = 0.350;

    double HubDiameterRatio = 0.07;

    /**
     * Column indexes into the tick and number tables; paintComponent takes x from the COSINE
     * column and y from the SINE column.
     */
    final int TIME = 0, DEGREES = 1, RADIANS = 2, SINE = 3, COSINE = 4;

    final double MILLISINSECOND = 1000,  SECONDSINHOUR=3600, SECONDSINMINUTE=60, MINUTESINHOUR=60, HOURSINDAY=24;

    /**
     * Minute hand outline pointing along +x from the hub at the origin: points 1 and 2 are the
     * stem edges at the hub, 3 and 4 the stem edges at its end, 5 and 6 the wider head base and 7
     * the tip. At 570 pixels the half-width is 4.275, the stem 171, the head half-width 8.55 and
     * the tip at 193.8.
     */
    Point2D.Double MinuteHandCoords[] =
    { new Point2D.Double( 0                    , 0                       )
    , new Point2D.Double( 0                    , FaceSize*MStemWidthRatio)
    , new Point2D.Double( 0                    , FaceSize*MStemWidthRatio*(-1))
    , new Point2D.Double( FaceSize*MStemLengthRatio, FaceSize*MStemWidthRatio)
    , new Point2D.Double( FaceSize*MStemLengthRatio, FaceSize*MStemWidthRatio*(-1))
    , new Point2D.Double( FaceSize*MStemLengthRatio, FaceSize*MHeadWidthRatio)
    , new Point2D.Double( FaceSize*MStemLengthRatio, FaceSize*MHeadWidthRatio*(-1))
    , new Point2D.Double( FaceSize*(MStemLengthRatio + MHeadLengthRatio), 0       )
    };

	/**
	 * Reused on every tick to hold the rotated and centre-shifted copies in the same order, so it
	 * must keep the same length as MinuteHandCoords.
	 */
	Point2D.Double MinuteHandRotated[] =
    { new Point2D.Double( 0, 0 )
    , new Point2D.Double( 0, 0 )
    , new Point2D.Double( 0, 0 )
    , new Point2D.Double( 0, 0 )
    , new Point2D.Double( 0, 0 )
    , new Point2D.Double( 0, 0 )
    , new Point2D.Double( 0, 0 )
    , new Point2D.Double( 0, 0 )
    };

    /**
     * Same layout as the minute hand: stem 114, half-width 6.84, head half-width 13.68, tip at
     * 136.8.
     */
    Point2D.Double HourHandCoords[] =
    { new Point2D.Double( 0                    , 0                       )
    , new Point2D.Double( 0                    , FaceSize*HStemWidthRatio)
    , new Point2D.Double( 0                    , FaceSize*HStemWidthRatio*(-1))
    , new Point2D.Double( FaceSize*HStemLengthRatio, FaceSize*HStemWidthRatio)
    , new Point2D.Double( FaceSize*HStemLengthRatio, FaceSize*HStemWidthRatio*(-1))
    , new Point2D.Double( FaceSize*HStemLengthRatio, FaceSize*HHeadWidthRatio)
    , new Point2D.Double( FaceSize*HStemLengthRatio, FaceSize*HHeadWidthRatio*(-1))
    , new Point2D.Double( FaceSize*(HStemLengthRatio + HHeadLengthRatio), 0       )
    };

	Point2D.Double HourHandRotated[] =
    { new Point2D.Double( 0, 0 )
    , new Point2D.Double( 0, 0 )
    , new Point2D.Double( 0, 0 )
    , new Point2D.Double( 0, 0 )
    , new Point2D.Double( 0, 0 )
    , new Point2D.Double( 0, 0 )
    , new Point2D.Double( 0, 0 )
    , new Point2D.Double( 0, 0 )
    };

    /**
     * Both paths are cleared and rebuilt in place on every recalculate.
     */
    GeneralPath MinuteHand = new GeneralPath();
    GeneralPath HourHand = new GeneralPath();

    /**
     * Second hand tip, 199.5 pixels along +x before rotation.
     */
    Point2D.Double SecondHandCoord = new Point2D.Double( FaceSize*SStemLengthRatio, 0 );

	/**
	 * Starts at the centre, so the second hand has zero length until the first tick.
	 */
	Point2D.Double SecondHandRotated = new Point2D.Double(CentreP, CentreP);

    /**
     * One row for each minute mark that is not a multiple of five; those five marks come from
     * HourTicks.
     */
    double[][] MinuteTicks =
    {{1 ,276,4.817108736, -0.994521895,  0.104528463},
     {2 ,282,4.921828491, -0.978147601,  0.207911691},
     {3 ,288,5.026548246, -0.951056516,  0.309016994},
     {4 ,294,5.131268001, -0.913545458,  0.406736643},
     {6 ,306,5.340707511, -0.809016994,  0.587785252},
     {7 ,312,5.445427266, -0.743144825,  0.669130606},
     {8 ,318,5.550147021, -0.669130606,  0.743144825},
     {9 ,324,5.654866776, -0.587785252,  0.809016994},
     {11,336,5.864306287, -0.406736643,  0.913545458},
     {12,342,5.969026042, -0.309016994,  0.951056516},
     {13,348,6.073745797, -0.207911691,  0.978147601},
     {14,354,6.178465552, -0.104528463,  0.994521895},

     {16 , 6,0.104719755,  0.104528463,  0.994521895},
     {17 ,12,0.20943951,   0.207911691,  0.978147601},
     {18 ,18,0.314159265,  0.309016994,  0.951056516},
     {19 ,24,0.41887902,   0.406736643,  0.913545458},
     {21 ,36,0.628318531,  0.587785252,  0.809016994},
     {22 ,42,0.733038286,  0.669130606,  0.743144825},
     {23 ,48,0.837758041,  0.743144825,  0.669130606},
     {24 ,54,0.942477796,  0.809016994,  0.587785252},
     {26 ,66,1.151917306,  0.913545458,  0.406736643},
     {27 ,72,1.256637061,  0.951056516,  0.309016994},
     {28 ,78,1.361356817,  0.978147601,  0.207911691},
     {29 ,84,1.466076572,  0.994521895,  0.104528463},

     {31 ,96,1.675516082,  0.994521895, -0.104528463},
     {32 ,102,1.780235837, 0.978147601, -0.207911691},
     {33 ,108,1.884955592, 0.951056516, -0.309016994},
     {34 ,114,1.989675347, 0.913545458, -0.406736643},
     {36 ,126,2.199114858, 0.809016994, -0.587785252},
     {37 ,132,2.303834613, 0.743144825, -0.669130606},
     {38 ,138,2.408554368, 0.669130606, -0.743144825},
     {39 ,144,2.513274123, 0.587785252, -0.809016994},
     {41 ,156,2.722713633, 0.406736643, -0.913545458},
     {42 ,162,2.827433388, 0.309016994, -0.951056516},
     {43 ,168,2.932153143, 0.207911691, -0.978147601},
     {44 ,174,3.036872898, 0.104528463, -0.994521895},

     {46 ,186,3.246312409, -0.104528463, -0.994521895},
     {47 ,192,3.351032164, -0.207911691, -0.978147601},
     {48 ,198,3.455751919, -0.309016994, -0.951056516},
     {49 ,204,3.560471674, -0.406736643, -0.913545458},
     {51 ,216,3.769911184, -0.587785252, -0.809016994},
     {52 ,222,3.874630939, -0.669130606, -0.743144825},
     {53 ,228,3.979350695, -0.743144825, -0.669130606},
     {54 ,234,4.08407045,  -0.809016994, -0.587785252},
     {56 ,246,4.29350996,  -0.913545458, -0.406736643},
     {57 ,252,4.398229715, -0.951056516, -0.309016994},
     {58 ,258,4.50294947,  -0.978147601, -0.207911691},
     {59 ,264,4.607669225, -0.994521895, -0.104528463}};

    /**
     * Also supplies the minute labels. Row 15 has COSINE 1.0 and SINE 0, so its mark sits right of
     * centre; row 60 has SINE -1, so it sits straight above.
     */
    double[][] HourTicks =
    {{5  ,300,5.235987756, -0.866025404,  0.5},
     {10 ,330,5.759586532, -0.5,          0.866025404},
     {15,   0,0,            0,            1.0},
     {20, 30,0.523598776,   0.5,          0.866025404},
     {25, 60,1.047197551,   0.866025404,  0.5},
     {30, 90,1.570796327,   1.0,          0},
     {35,120,2.094395102,   0.866025404, -0.5},
     {40,150,2.617993878,   0.5,         -0.866025404},
     {45,180,3.141592654,   0.0,         -1.0},
     {50,210,3.665191429,  -0.5,         -0.866025404},
     {55,240,4.188790205,  -0.866025404, -0.5},
     {60,270,4.71238898,   -1.0,          0}};

    /**
     * Labels for the 24-hour ring, one every 15 degrees: 24 at the top, 6 to the right, 12 at the
     * bottom, 18 to the left.
     */
    double[][] HourNums =
    {{ 1,285,4.974188368, -0.965925826,  0.258819045},
     { 2,300,5.235987756, -0.866025404,  0.5},
     { 3,315,5.497787144, -0.707106781,  0.707106781},
     { 4,330,5.759586532, -0.5,          0.866025404},
     { 5,345,6.021385919, -0.258819045,  0.965925826},
     { 6,  0,0,            0,            1.0},
     { 7, 15,0.261799388,  0.258819045,  0.965925826},
     { 8, 30,0.523598776,  0.5,          0.866025404},
     { 9, 45,0.785398163,  0.707106781,  0.707106781},
     {10, 60,1.047197551,  0.866025404,  0.5},
     {11, 75,1.308996939,  0.965925826,  0.258819045},
     {12, 90,1.570796327,  1.0,          0},
     {13,105,1.832595715,  0.965925826, -0.258819045},
     {14,120,2.094395102,  0.866025404, -0.5},
     {15,135,2.35619449,   0.707106781, -0.707106781},
     {16,150,2.617993878,  0.5,         -0.866025404},
     {17,165,2.879793266,  0.258819045, -0.965925826},
     {18,180,3.141592654,  0.0,         -1.0},
     {19,195,3.403392041, -0.258819045, -0.965925826},
     {20,210,3.665191429, -0.5,         -0.866025404},
     {21,225,3.926990817, -0.707106781, -0.707106781},
     {22,240,4.188790205, -0.866025404, -0.5},
     {23,255,4.450589593, -0.965925826, -0.258819045},
     {24,270,4.71238898,  -1.0,          0}};

    /**
     * Scratch coordinates reused by the loops in paintComponent.
     */
    int inX, outX, inY, outY;

	int fontXC, fontYC, fontXP, fontYP;

    /**
     * Computes the target angles for StartTime and derives the per-millisecond increments from
     * them, then zeroes the theoretical angles so the sweep starts at the top; the increments must
     * be computed before that zeroing.
     */
    public DrawSpace()
     {
      StartTime = Calendar.getInstance(); StartTime.add(Calendar.MILLISECOND,StartUpTime);
      StartHour = StartTime.get(Calendar.HOUR_OF_DAY);
      StartMinute = StartTime.get(Calendar.MINUTE);
      StartSecond = StartTime.get(Calendar.SECOND);
      StartMillisecond = StartTime.get(Calendar.MILLISECOND);

      CalculateTimeComponentTotals(StartHour, StartMinute, StartSecond, StartMillisecond);
      CalculateTheorHandAngles();

	  CalculateHandIncrements();

      TheorMinuteAngleRadians = 0.0;//The hands sweep up from zero during start-up
      TheorHourAngleRadians = 0.0;
      TheorSecondAngleRadians = 0.0;

      setBackground(csf.getBackgroundColor());

      // Channel differences are scaled to 0..1 and spread over StartUpTime milliseconds; a
      // negative difference fades the channel downward.
      RedIncrement=( csf.getSecondHandColor().getRed()-csf.getBackgroundColor().getRed() ) / 255F / StartUpTime;
      GreenIncrement=( csf.getSecondHandColor().getGreen()-csf.getBackgroundColor().getGreen() ) / 255F / StartUpTime;
      BlueIncrement=( csf.getSecondHandColor().getBlue()-csf.getBackgroundColor().getBlue() ) / 255F / StartUpTime;

      BaseRedValue = csf.getBackgroundColor().getRed()/255F;
      BaseBlueValue = csf.getBackgroundColor().getBlue()/255F;
      BaseGreenValue = csf.getBackgroundColor().getGreen()/255F;

      RedValue = BaseRedValue;
      BlueValue = BaseBlueValue;
      GreenValue = BaseGreenValue;
      }

     /**
      * Each finer unit is carried into the next as a fraction, so every hand moves smoothly rather
      * than jumping.
      */
     private void CalculateTimeComponentTotals(double HourSeed, double MinuteSeed, double SecondSeed, double MillisecondSeed)
      {
       TotalSeconds = SecondSeed+MillisecondSeed/MILLISINSECOND;
       TotalMinutes = MinuteSeed+TotalSeconds/SECONDSINMINUTE;
	   TotalHours = HourSeed+TotalMinutes/MINUTESINHOUR;
    }

     /**
      * Minutes are a fraction of an hour and hours a fraction of a day, so the hour hand turns
      * once in 24 hours; 13.758 hours gives 3.602 radians.
      */
     private void CalculateTheorHandAngles()
      {
       TheorSecondAngleRadians = (TotalSeconds/SECONDSINMINUTE)*2*Math.PI;
       TheorMinuteAngleRadians = (TotalMinutes/MINUTESINHOUR)*2*Math.PI;
       TheorHourAngleRadians = (TotalHours/HOURSINDAY)*2*Math.PI;
      }

	 /**
	  * Called once, while the theoretical angles still hold the targets for StartTime.
	  */
	 private void CalculateHandIncrements()
	  {
       SecondAngleRadiansIncrement = TheorSecondAngleRadians/StartUpTime;
	   MinuteAngleRadiansIncrement = TheorMinuteAngleRadians/StartUpTime;
       HourAngleRadiansIncrement = TheorHourAngleRadians/StartUpTime;
      }

     /**
      * Turns a clockwise-from-top angle into a rotation angle for screen coordinates with y down:
      * 0 becomes 3π/2, which sends (L,0) to (0,-L), straight up, and π/2 becomes 0, pointing
      * right.
      */
     private double CalculateHandAngles (double TheorHandAngleRadians)
      {
       double ReferenceAngle = Math.PI/2;

       TheorHandAngleRadians -= ReferenceAngle;

       // Inputs lie in 0..2π, so one addition keeps the result in that range.
       if(TheorHandAngleRadians < 0)
        { TheorHandAngleRadians += 2*Math.PI; }

       return TheorHandAngleRadians;
      }

     /**
      * On each timer tick this picks the startup or live branch, rotates both hand outlines and
      * the second hand tip, then repaints.
      */
     public void recalculate()
      {
       TimeNow = Calendar.getInstance();

       // StartTime minus now is the time left, so 1200 ms left gives 3800 ms used.
       StartUpTimeUsed = StartUpTime-(StartTime.getTimeInMillis()-TimeNow.getTimeInMillis());

       // Startup lasts while StartTime is still later than now.
       if(StartTime.compareTo(TimeNow)>0)
        {
         // Converts the values stored on the previous tick before advancing them, so the first
         // tick converts the zeroed angles and all hands start at the top.
         HourAngleRadians = CalculateHandAngles(TheorHourAngleRadians);
         MinuteAngleRadians = CalculateHandAngles(TheorMinuteAngleRadians);
         SecondAngleRadians = CalculateHandAngles(TheorSecondAngleRadians);

         // Linear sweep: at 2500 ms used each hand is halfway to its target.
         TheorHourAngleRadians = StartUpTimeUsed*HourAngleRadiansIncrement;
         TheorMinuteAngleRadians = StartUpTimeUsed*MinuteAngleRadiansIncrement;
         TheorSecondAngleRadians = StartUpTimeUsed*SecondAngleRadiansIncrement;

         // A channel with base 0 and target 255 has increment 1/5000, so it reaches 0.5 at 2500
         // ms.
         RedValue = BaseRedValue+(float)StartUpTimeUsed*RedIncrement;
         BlueValue = BaseBlueValue+(float)StartUpTimeUsed*BlueIncrement;
         GreenValue = BaseGreenValue+(float)StartUpTimeUsed*GreenIncrement;

         CurrentHandColour = new Color(RedValue,GreenValue,BlueValue);

         SecondHandColor = CurrentHandColour;
         MinuteHandColor = CurrentHandColour;
         HourHandColor = CurrentHandColour;
         HubMarkerHighOffColor = CurrentHandColour;
        }
       else
        {
         // After startup the hands follow the current time read fresh on each tick.
         HourNow = TimeNow.get(Calendar.HOUR_OF_DAY);
         MinuteNow = TimeNow.get(Calendar.MINUTE);
         SecondNow = TimeNow.get(Calendar.SECOND);
         MillisecondNow = TimeNow.get(Calendar.MILLISECOND);

         CalculateTimeComponentTotals(HourNow, MinuteNow, SecondNow, MillisecondNow);
 	     CalculateTheorHandAngles();
         HourAngleRadians = CalculateHandAngles(TheorHourAngleRadians);
         MinuteAngleRadians = CalculateHandAngles(TheorMinuteAngleRadians);
         SecondAngleRadians = CalculateHandAngles(TheorSecondAngleRadians);

         SecondHandColor = csf.getSecondHandColor();
         MinuteHandColor = csf.getMinuteHandColor();
         HourHandColor = csf.getHourHandColor();
         HubMarkerHighOffColor = csf.getHubMarkerHighOffColor();
        }

       // Rotates each outline point by the hand angle, then shifts it by CentreP to place the hub
       // at the panel centre.
       for(int i=0; i < MinuteHandRotated.length; i++)
        {
         NewX = MinuteHandCoords[i].getX()*Math.cos(MinuteAngleRadians)-MinuteHandCoords[i].getY()*Math.sin(MinuteAngleRadians);
         NewY = MinuteHandCoords[i].getX()*Math.sin(MinuteAngleRadians)+MinuteHandCoords[i].getY()*Math.cos(MinuteAngleRadians);
         MinuteHandRotated[i].setLocation( CentreP+NewX, CentreP+NewY);
        }

       // Without this reset the path would keep the previous tick's segments and draw every
       // earlier position.
       MinuteHand.reset();

       // Goes along one side of the stem, around the head through the tip, and back along the
       // other side to the hub.
       MinuteHand.moveTo((float)MinuteHandRotated[0].getX(), (float)MinuteHandRotated[0].getY());
       MinuteHand.lineTo((float)MinuteHandRotated[1].getX(), (float)MinuteHandRotated[1].getY());
       MinuteHand.lineTo((float)MinuteHandRotated[3].getX(), (float)MinuteHandRotated[3].getY());
       MinuteHand.lineTo((float)MinuteHandRotated[5].getX(), (float)MinuteHandRotated[5].getY());
       MinuteHand.lineTo((float)MinuteHandRotated[7].getX(), (float)MinuteHandRotated[7].getY());
       MinuteHand.lineTo((float)MinuteHandRotated[6].getX(), (float)MinuteHandRotated[6].getY());
       MinuteHand.lineTo((float)MinuteHandRotated[4].getX(), (float)MinuteHandRotated[4].getY());
       MinuteHand.lineTo((float)MinuteHandRotated[2].getX(), (float)MinuteHandRotated[2].getY());
       MinuteHand.lineTo((float)MinuteHandRotated[0].getX(), (float)MinuteHandRotated[0].getY());

       MinuteHand.closePath();


       for(int i=0; i < HourHandRotated.length; i++)
        {
         NewX = HourHandCoords[i].getX()*Math.cos(HourAngleRadians)-HourHandCoords[i].getY()*Math.sin(HourAngleRadians);
         NewY = HourHandCoords[i].getX()*Math.sin(HourAngleRadians)+HourHandCoords[i].getY()*Math.cos(HourAngleRadians);
         HourHandRotated[i].setLocation( CentreP+NewX, CentreP+NewY);
        }

       HourHand.reset();

       HourHand.moveTo((float)HourHandRotated[0].getX(), (float)HourHandRotated[0].getY());
       HourHand.lineTo((float)HourHandRotated[1].getX(), (float)HourHandRotated[1].getY());
       HourHand.lineTo((float)HourHandRotated[3].getX(), (float)HourHandRotated[3].getY());
       HourHand.lineTo((float)HourHandRotated[5].getX(), (float)HourHandRotated[5].getY());
       HourHand.lineTo((float)HourHandRotated[7].getX(), (float)HourHandRotated[7].getY());
       HourHand.lineTo((float)HourHandRotated[6].getX(), (float)HourHandRotated[6].getY());
       HourHand.lineTo((float)HourHandRotated[4].getX(), (float)HourHandRotated[4].getY());
       HourHand.lineTo((float)HourHandRotated[2].getX(), (float)HourHandRotated[2].getY());
       HourHand.lineTo((float)HourHandRotated[0].getX(), (float)HourHandRotated[0].getY());

       HourHand.closePath();

       // Only the tip is rotated; the other end of the line is always the centre.
       NewX = SecondHandCoord.getX()*Math.cos(SecondAngleRadians)-SecondHandCoord.getY()*Math.sin(SecondAngleRadians);
       NewY = SecondHandCoord.getX()*Math.sin(SecondAngleRadians)+SecondHandCoord.getY()*Math.cos(SecondAngleRadians);
       SecondHandRotated.setLocation( CentreP+NewX, CentreP+NewY);

       // Requests a paint after all geometry for this tick is updated.
       repaint();
      }

     /**
      * Draws circles, ticks, numbers and logo first, then the hands over them, the hub over the
      * hands, and the dial text last.
      */
     public void paintComponent(Graphics g)
      {
       Graphics2D g2 = (Graphics2D)g;
       // The superclass call fills the panel with the background colour set in the constructor.
       super.paintComponent(g2);

       g2.setRenderingHint
        (
         RenderingHints.KEY_ANTIALIASING,
         RenderingHints.VALUE_ANTIALIAS_ON
        );

       g2.setColor(csf.getOuterCircleColor());
       g2.setStroke(csf.getOuterCircleStroke());

       // Centres the circle in the face: 570 times 0.9 is a 513-pixel diameter at offset 28.5.
       double OuterCircleOffset=(FaceSize-FaceSize*OuterCircleRatio)/2.0;
       double OuterCircleDiameter=FaceSize*OuterCircleRatio;

       g2.draw( new Ellipse2D.Double(OuterCircleOffset,OuterCircleOffset,OuterCircleDiameter,OuterCircleDiameter) );

       g2.setColor(csf.getMiddleCircleColor());
       g2.setStroke(csf.getMiddleCircleStroke());

       double MiddleCircleOffset=(FaceSize-FaceSize*MiddleCircleRatio)/2.0;
       double MiddleCircleDiameter=FaceSize*MiddleCircleRatio;

       g2.draw( new Ellipse2D.Double(MiddleCircleOffset,MiddleCircleOffset,MiddleCircleDiameter,MiddleCircleDiameter) );

       g2.setColor(csf.getInnerCircleColor());
       g2.setStroke(csf.getInnerCircleStroke());

       double InnerCircleOffset=(FaceSize-FaceSize*InnerCircleRatio)/2.0;
       double InnerCircleDiameter=FaceSize*InnerCircleRatio;

       g2.draw( new Ellipse2D.Double(InnerCircleOffset,InnerCircleOffset,InnerCircleDiameter,InnerCircleDiameter) );

       g2.setColor(csf.getMinuteTickColor());
       g2.setStroke(csf.getMinuteTickStroke());

       double MinuteTickStartRadius = FaceSize*MinuteTickStartRatio/2.0, MinuteTickEndRadius = FaceSize*MinuteTickEndRatio/2.0;

       for(int i=0; i < MinuteTicks.length; i++)
        {
         // Each end is rounded and then shifted by CentreP.
         inX=(int)(CentreP+Math.round(MinuteTickStartRadius*MinuteTicks[i][COSINE]));
		 inY=(int)(CentreP+Math.round(MinuteTickStartRadius*MinuteTicks[i][SINE]));
		 outX=(int)(CentreP+Math.round(MinuteTickEndRadius*MinuteTicks[i][COSINE]));
		 outY=(int)(CentreP+Math.round(MinuteTickEndRadius*MinuteTicks[i][SINE]));

         g2.draw(new Line2D.Double(inX,inY,outX,outY));
        }

       g2.setColor(csf.getHourTickColor());
       g2.setStroke(csf.getHourTickStroke());

       double HourTickStartRadius = FaceSize*HourTickStartRatio/2.0, HourTickEndRadius = FaceSize*HourTickEndRatio/2.0;

       for(int i=0; i < HourTicks.length; i++)
        {
         inX=(int)(CentreP+Math.round(HourTickStartRadius*HourTicks[i][COSINE]));
         inY=(int)(CentreP+Math.round(HourTickStartRadius*HourTicks[i][SINE]));
		 outX=(int)(CentreP+Math.round(HourTickEndRadius*HourTicks[i][COSINE]));
		 outY=(int)(CentreP+Math.round(HourTickEndRadius*HourTicks[i][SINE]));

         g2.draw(new Line2D.Double(inX,inY,outX,outY));
        }

       // The minute labels reuse the HourTicks rows and print their TIME column, 5 through 60.
       for(int i=0; i < HourTicks.length; i++)
        {
         double MinuteNumbersRadius = MinuteNumbersRatio*FaceSize/2.0;

         fontXC=(int)(CentreP+Math.round(MinuteNumbersRadius*HourTicks[i][COSINE]));
  	     fontYC=(int)((CentreP-2.85)+Math.round(MinuteNumbersRadius*HourTicks[i][SINE]));
         // Subtracting half the string width centres the label on its point, and adding half the
         // font height lowers the baseline to centre it vertically.
         fontXP=fontXC-MinuteFontMetrics.stringWidth(Integer.toString((int)HourTicks[i][TIME]))/2;
		 fontYP=fontYC+MinuteFontMetrics.getHeight()/2;

         g2.setColor(csf.getMinuteFontColor());
   	     g2.setFont(csf.getMinuteFont());
         g2.drawString(Integer.toString((int)HourTicks[i][TIME]), fontXP, fontYP);
        }

       for(int i=0; i < HourNums.length; i++)
        {
         double HourNumbersRadius = HourNumbersRatio*FaceSize/2.0;

         fontXC=(int)(CentreP+Math.round(HourNumbersRadius*HourNums[i][COSINE]));
  	     fontYC=(int)((CentreP-2.85)+Math.round(HourNumbersRadius*HourNums[i][SINE]));
         fontXP=fontXC-HourFontMetrics.stringWidth(Integer.toString((int)HourNums[i][TIME]))/2;
		 fontYP=fontYC+HourFontMetrics.getHeight()/2;

         g2.setColor(csf.getHourFontColor());
   	     g2.setFont(csf.getHourFont());
         g2.drawString(Integer.toString((int)HourNums[i][TIME]), fontXP, fontYP);
        }

       g2.drawImage(cbLogo,null,logoXCoord,logoYCoord);

       // The startup fade colour or the csf colour, as chosen by the last recalculate.
       g2.setColor(SecondHandColor);
       g2.setStroke(csf.getSecondHandStroke());

       g2.draw( new Line2D.Double(SecondHandRotated.getX(),SecondHandRotated.getY(),CentreP,CentreP) );

       g2.setColor(MinuteHandColor);
       // The hour hand is filled after the minute hand, so it covers the minute hand where they
       // overlap.
       g2.fill(MinuteHand);

       g2.setColor(HourHandColor);
       g2.fill(HourHand);

       g2.setPaint(csf.getHandHubColor());
       // Hub disc of 39.9 pixels centred on the face, drawn over the inner ends of all hands.
       g2.fill( new Ellipse2D.Double(CentreP-FaceSize*HubDiameterRatio/2, CentreP-FaceSize*HubDiameterRatio/2, FaceSize*HubDiameterRatio, FaceSize*HubDiameterRatio) );

       // The highlight colour is used while the pointer is in the centre zone.
       if(MouseInMiddle)
        { g2.setPaint(csf.getHubMarkerHighlightColor()); }
       else
        { g2.setPaint(HubMarkerHighOffColor); }

       g2.setStroke(csf.getHubMarkerStroke());
       g2.draw( new Ellipse2D.Double(CentreP-FaceSize*HubDiameterRatio/2, CentreP-FaceSize*HubDiameterRatio/2, FaceSize*HubDiameterRatio, FaceSize*HubDiameterRatio) );

       g2.setColor(csf.getDialWords1Color());
       g2.setFont(csf.getchronoblueFont());
       // chrono and blue are centred together as one word, and blue starts where chrono ends.
       g2.drawString(chronoText, (int)CentreP-(chronoTextWidth+blueTextWidth)/2, Desc1YCoord);

       g2.setColor(csf.getDialWords2Color());
       g2.setFont(csf.getchronoblueFont());
       g2.drawString(blueText, (int)CentreP-(chronoTextWidth+blueTextWidth)/2+chronoTextWidth, Desc1YCoord);

       g2.setColor(csf.getDialWords2Color());
       g2.setFont(csf.getTypeFont());
       // Centred horizontally on the face.
       g2.drawString(typeText, (int)CentreP-typeTextWidth/2, Desc2YCoord);

       g2.setColor(csf.getDialWords2Color());
       g2.setFont(csf.getMarkFont());
       g2.drawString(markText, (int)CentreP-markTextWidth/2, Desc3YCoord);
      }
   }//End of DrawSpace
 }//End of cbs24mkIClass
