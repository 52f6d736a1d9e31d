import java.util.Calendar;

// an object to store variables used to create a moving arc
// and to calculate the next position of the arc
class MovingArc
{
private double CurrentArcExtent = 0.d;		// arc extent (angle for the widest part of the arc)
private double InitialArcExtent = 0.d;		// starting arc extent at this state of expansion/contraction
private double FinalArcExtent = 0.d;		// finishing arc extent at this state of expansion/contraction
private double ExtentChange = 0.d;			// the absolute difference between the final and initial arc extent
private double ChangeArcStartingAngle = 0.d;
private double CurrentArcStartingAngle = 0.d;
private double CurrentArcEndingAngle = 0.d;
private double InitialArcStartingAngle = 0.d;
private double FinalArcStartingAngle = 0.d;
private double RotationAngle = 0.d;			// the total angle the arc is to rotate in this sequence
private double RotationDuration = 0.d;		// the time the arc is to take to rotate through the angle above
private Calendar CurrentCalendarTime;		// for time calculations of the animation
private Long CurrentTime = 0L;				// current time in milliseconds for animation sequence
private Long StartTime = 0L;				// start time in milliseconds for animation sequence
private double ProgressNow = 0.d;			// fraction of the current animation sequence elapsed, 0 <= progress < 1 while it runs
boolean RotateClockwise = true;				// the direction for this rotation. The rotation direction can change at the end of each rotational sequence
boolean ExtentExpand = true;				// whether this animation sequence begins with arc extent less than the final value

private final double MinimumArcExtent = 10.d;			// minimum extent of the visible arc in degrees
private final double MaximumArcExtent = 350.d;			// maximum extent of the arc in degrees
private final double MinimumArcRotation = 30.d;			// the minimum rotation of the arc
private final double MaximumArcRotation = 540.d;		// the maximum rotation of the arc in degrees
private final double MinimumRotationDuration = 8000.d;	// the minimum time the arc is to take to rotate through the angle above
private final double MaximumRotationDuration = 30000.d;	// the maximum time the arc is to take to rotate through the angle above
private final double CIRCLEDEGREES = 360.d;


MovingArc()
{
	// The extent must be set before the arc values, because the ending angle is worked out from
	// InitialArcExtent.
	setInitialExtentValues(true);
	setInitialArcValues(true);
}


// sets the initial and final arc extent for the next sequence
private void setInitialExtentValues(boolean is_new)
{
	if(is_new)	// generate new initial extent
	{
		// Uniform random extent in [10, 350) degrees.
		InitialArcExtent = (Math.random()*(MaximumArcExtent-MinimumArcExtent))+MinimumArcExtent;
	}
	else	// not a new sequence but it is the next so start where we left off
	{
		InitialArcExtent = CurrentArcExtent;
	}
	// calculate a new ending extent for this arc sequence
	FinalArcExtent = (Math.random()*(MaximumArcExtent-MinimumArcExtent))+MinimumArcExtent;
	// calculate the change and whether expanding or contracting
	ExtentChange = FinalArcExtent - InitialArcExtent;
	// An ExtentChange of exactly zero counts as contracting, which gives the same result either
	// way.
	if(ExtentChange > 0.d) {ExtentExpand = true;} else {ExtentExpand = false;}
	ExtentChange = Math.abs(ExtentChange);
}


// sets the starting angle, direction, rotation amount and duration for the next sequence
private void setInitialArcValues(boolean is_new)
{
	if(is_new)	// generate new initial starting angle
	{
		InitialArcStartingAngle = Math.random()*CIRCLEDEGREES;
		// This value is always overwritten by the random direction choice below.
		RotateClockwise = true;
	}
	else	// not a new sequence but it is the next so start where we left off
	{
		InitialArcStartingAngle = CurrentArcStartingAngle;
	}
	// having set the starting angle and arc extent, the ending angle is a calculation
	CurrentArcEndingAngle = normaliseAngle(InitialArcStartingAngle + InitialArcExtent);
	// choose the rotation direction at random
	if(Math.random()>=0.5d) {RotateClockwise = true;} else {RotateClockwise = false;}
	// once we have a direction, we can calculate a rotation amount and the time to rotate
	RotationAngle = (Math.random()*(MaximumArcRotation-MinimumArcRotation))+MinimumArcRotation;
	// Duration is uniform in [8000, 30000) milliseconds, and the rotation in [30, 540) degrees.
	RotationDuration = (Math.random()*(MaximumRotationDuration-MinimumRotationDuration))+MinimumRotationDuration;	// double variable
	// set start time (in milliseconds) for this rotational sequence as an absolute. Calculate actual time after this 
	// in the calculateNewArcValues() method
	CurrentCalendarTime = Calendar.getInstance();
	CurrentTime = 0L;
	StartTime = CurrentCalendarTime.getTimeInMillis();
}


// this method sets a new starting angle and arc extent for this instance of the arc
public void calculateNewArcValues()
{
	// time since start of rotation
	CurrentCalendarTime = Calendar.getInstance();
	CurrentTime = CurrentCalendarTime.getTimeInMillis();
	// progress of the movement to now as a fraction less than 1 which defines rotation and change
	ProgressNow = (CurrentTime-StartTime) / RotationDuration;
	if(ProgressNow >=1.d)	// end of rotational sequence
	{
		// start the next sequence from the current state
		setInitialExtentValues(false);
		// On the frame that ends a sequence the current values are not updated; the next call
		// moves from the new start.
		setInitialArcValues(false);
	}
	else
	{
		// calculate extent and rotation angle for this instant
		if(ExtentExpand)	// the extent before the extent change was smaller than at the end of this extent change
		{ CurrentArcExtent = InitialArcExtent + (ProgressNow * ExtentChange); }
		else	// the extent before the change was larger than at the end of this extent change
		{ CurrentArcExtent = InitialArcExtent - (ProgressNow * ExtentChange); }
		if(RotateClockwise)	// the start angle decreases
		{ CurrentArcStartingAngle = normaliseAngle(InitialArcStartingAngle - (ProgressNow * RotationAngle)); }
		else	// the start angle increases
		{ CurrentArcStartingAngle = normaliseAngle(InitialArcStartingAngle + (ProgressNow * RotationAngle)); }
		CurrentArcEndingAngle = normaliseAngle(CurrentArcStartingAngle + CurrentArcExtent);
	}
}


// this method shifts an angle by one turn towards the 0 <= angle < 360 range
private double normaliseAngle(double current_angle)
{
	double normalized_angle = 0.d;
	if(current_angle >= 0.d && current_angle < CIRCLEDEGREES)	// no change required
	{
		normalized_angle = current_angle;
	}
	else if(current_angle >= CIRCLEDEGREES)	// reduce by 360
	{
		normalized_angle = current_angle - CIRCLEDEGREES;
	}
	else if(current_angle < 0.d)	// increase by 360
	{
		normalized_angle = CIRCLEDEGREES + current_angle;
	}	
	return normalized_angle;
}


public double getArcStartingAngle()
{
	return CurrentArcStartingAngle;
}


public double getArcExtentAngle()
{
	return CurrentArcExtent;
}


public double getArcEndingAngle()
{
	return CurrentArcEndingAngle;
}

}
