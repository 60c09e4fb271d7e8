/*
 * Shows a date or time on a button and lets the user change it through a system date or time
 * dialog. Clicking calls onClick, which parses the stored digit string in m_strDate or m_strTime
 * into a DatePickerDialog or TimePickerDialog. The dialog callback formats the picked value and
 * passes it to setCompText. setCompText strips it, stores the raw digits, builds the display
 * string, and the callback then reports the raw value through App's common object.
 * setUseTimePicker and setYearMonthPicker switch mode and reset the text to the current moment
 * through setDefault. closePopup runs from dealloc and removeFromSuperView so no dialog outlives
 * the component.
 */
package com.prilevio.app.component.Complex;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import com.prilevio.app.App;
import com.prilevio.app.component.Simple.CButton;

import java.lang.reflect.Field;
import java.util.Calendar;

import unnamed.MethodDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

/**
 * CDatePicker component.<br>
 * setText : setCompText -> override
 * getText : getCompText
 * setDatePickerMode : setUseTimePicker, setYearMonthPicker
 */
public class CDatePicker extends CButton
	implements android.app.DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
	
	/**
	 * Date dialog opened by the last click in date mode; null when none is open or after
	 * closePopup.
	 */
	public DatePickerDialog m_datePicker;
	
	/**
	 * Calendar taken in the last setDefault call; setTodayDate reads it again instead of taking a
	 * new one.
	 */
	public Calendar 		 m_calendar;

	/**
	 * Time dialog opened by the last click in time mode; null when none is open or after
	 * closePopup.
	 */
	public TimePickerDialog m_timePicker;
	
	/**
	 * Selects time mode in setDefault, onClick, setCompText and getCompText; change it through
	 * setUseTimePicker so the text is rebuilt.
	 */
	public boolean			 m_bUseTimePikcer = false;
	/**
	 * Raw date digits stored by setCompText; onClick reads year at 0-4, month at 4-6 and day at
	 * 6-8.
	 */
	public String			 m_strDate;
	/**
	 * Display form of the date built by setCompText and passed to the button text.
	 */
	public String			 m_strDateFormat;
	/**
	 * Raw time digits stored by setCompText; onClick reads hour at 0-2 and minute at 2-4.
	 */
	public String			 m_strTime;
	public String			 m_strTimeFormat;
	/**
	 * Cleared when a dialog opens and set by the first onDateSet or onTimeSet, so later callbacks
	 * from the same dialog are ignored.
	 */
	public boolean          m_bCheck;
	/**
	 * Year-month mode: the dialog opens on day 1 with some inner views hidden, and the display
	 * keeps only year and month.
	 */
	public boolean			 m_bUseYearMonthPicker = false;
	
	/**
	 * Indexes accepted by getNetworkData; any other index yields the decoded default string.
	 */
	public final static int  DATA_IDX_COMP_DATE_RAW_VALUE = 0;
	public final static int  DATA_IDX_COMP_DATE_FORMATTED_VALUE = 1;
	public final static int  DATA_IDX_COMP_DATE_OPTION = 2;
	
	public final static int  DATA_IDX_COMP_DATE_YEAR_MONTH_VALUE = 3;
	
	
	/**
	 * Constructor.
	 */
	public CDatePicker(){
		
		super();
		// Field initializers have run by now, so both mode flags are false and the date branch of
		// setDefault is taken.
		setDefault();
	}
	
	
	/**
	 * 
	 * CDatePicker constructor comment.
	 */
	public CDatePicker(Context context) {
		
		super(context);
		setDefault();
	}
	
	/**
	 * CDatePicker constructor comment.
	 */
	public CDatePicker(Context context, AttributeSet attr) {
		
		super(context, attr);
		setDefault();
	}
	
	
	
	/**
	 * Set the current date or time as text and register the click listener.
	 */
	private void setDefault(){
		
		try {
			// A new calendar on each call, so the text reflects the moment the mode was last set.
			m_calendar = (Calendar) MethodDispatcher.invoke(null, MethodDispatcher.CALENDAR_GET_INSTANCE, new Object[0]);
			String strDate;
			
			if (!m_bUseTimePikcer){
				
				String strFormat = StringDecoder.decode(new byte[]{}, -935030,
						502268980, 915652905, false);
				Object[] arrObj = new Object[3];
				int year = (Integer) MethodDispatcher.invoke(m_calendar, MethodDispatcher.CALENDAR_GET, new Object[]{Calendar.YEAR});
				arrObj[0] = MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF, new Object[]{year});
				// Calendar.MONTH counts from zero, so one is added to get the month number used in
				// the text.
				int month = ((Integer) MethodDispatcher.invoke(m_calendar, MethodDispatcher.CALENDAR_GET, new Object[]{Calendar.MONTH})).intValue() + 1;
				arrObj[1] = MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF, new Object[]{month});
				int day = (Integer) MethodDispatcher.invoke(m_calendar, MethodDispatcher.CALENDAR_GET, new Object[]{Calendar.DAY_OF_MONTH});
				arrObj[2] = MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF, new Object[]{day});
				strDate = (String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_FORMAT, new Object[]{strFormat, arrObj});
			}
			else{
				
				// The time branch formats hour, minute and a false flag with its own decoded
				// pattern.
				String strFormat = StringDecoder.decode(1458374094, 1496861613, new byte[]{}, false);
				Object[] arrObj = new Object[3];
				int hour = (Integer) MethodDispatcher.invoke(m_calendar, MethodDispatcher.CALENDAR_GET, new Object[]{Calendar.HOUR_OF_DAY});
				arrObj[0] = MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF, new Object[]{hour});
				int minute = (Integer) MethodDispatcher.invoke(m_calendar, MethodDispatcher.CALENDAR_GET, new Object[]{Calendar.MINUTE});
				arrObj[1] = MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF, new Object[]{minute});
				arrObj[2] = MethodDispatcher.invoke(null, MethodDispatcher.BOOLEAN_VALUE_OF, new Object[]{false});
				strDate = (String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_FORMAT, new Object[]{strFormat, arrObj});
			}
			
			// Goes through this class's setCompText, so the raw and display fields are filled
			// exactly as for user input.
			setCompText(strDate);
			
			// The component is its own click listener; onClick opens the dialog for the current
			// mode.
			this.setOnClickListener(this);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Close the open date or time dialog.
	 */
	public void closePopup(){
		
		try {
			// Each dialog is dismissed and its field cleared, so a second call does nothing.
			if (m_datePicker != null){
				
				ReflectiveDispatcher.invoke(m_datePicker, ReflectiveDispatcher.DATE_DIALOG_CLOSE, new Object[0]);
				m_datePicker = null;
			}
			
			if (m_timePicker != null){
				
				ReflectiveDispatcher.invoke(m_timePicker, ReflectiveDispatcher.TIME_DIALOG_CLOSE, new Object[0]);
				m_timePicker = null;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Dealloc proc.
	 */
	@Override
	public void dealloc() {
		
		// Dialogs close before the strings and calendar are dropped, so no open dialog is left to
		// call back into a cleared component.
		closePopup();
		
		m_strDate = null;
		m_strDateFormat = null;
		
		m_calendar = null;
		
		m_strTime = null;
		m_strTimeFormat = null;
		
		super.dealloc();
	}
	
	
	/***********************/
	/** [ get function ] **/
	/***********************/
	/**
	 * Get formatted Date or Time value.
	 * @return  String of Date or Time value.
	 */
	@Override public String getCompText() {
		
		// Returns the display form for the active mode; null until text has been set in that mode.
		if (!m_bUseTimePikcer) 
			
			return m_strDateFormat;
		
		return m_strTimeFormat;
	}
	
	
	/**
	 * Get Date value.
	 * @param nIndex = DATE value index.
	 * @return  date value.
	 */
	@Override public String getNetworkData (int nIndex) {

		try {
			// Result for an index outside the four constants.
			String strValue = StringDecoder.decode(new byte[0], 1160260352, -1902366467, false);
			
			switch (nIndex) {
			
			case DATA_IDX_COMP_DATE_RAW_VALUE:
				
				strValue = m_strDate;
				
				break;
				
			case DATA_IDX_COMP_DATE_FORMATTED_VALUE:
				
				strValue = m_strDateFormat;
				
				break;
				
			case DATA_IDX_COMP_DATE_YEAR_MONTH_VALUE:
				
				// First six raw digits, the year and month part of m_strDate.
				strValue = (String) MethodDispatcher.invoke(m_strDate, MethodDispatcher.STRING_SUBSTRING, new Object[]{0, 6});
				break;
				
			case DATA_IDX_COMP_DATE_OPTION:
				
				// Visibility is tested before enablement, so a hidden and disabled component
				// returns the hidden string.
				if (!this.getVisible())
					return StringDecoder.decode(-1856045212, -876447590, new byte[]{},
							-1964260676, -1872081175, false);
				
				if (!this.getEnable())
					return StringDecoder.decode(-946558086, new byte[]{}, 1342983132, -108258768,
							1182974693, false);
				
				strValue = m_strDate;
				
				break;
			}
			
			return strValue;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Open dialog.
	 */
	@Override
	public void onClick(View view) {

		try {
			if (!m_bUseTimePikcer) 
			{
				if(m_bUseYearMonthPicker){
					
					// Year-month mode needs only six digits because the day is fixed at 1 below.
					if (m_strDate != null
							&& ((Integer) MethodDispatcher.invoke(m_strDate, MethodDispatcher.STRING_LENGTH, new Object[0])).intValue() >= 6) {

						// Cleared so that the first onDateSet from this new dialog is handled.
						m_bCheck = false;

						Context context = this.getContext();
						
						String		strYear  = (String) MethodDispatcher.invoke(m_strDate, MethodDispatcher.STRING_SUBSTRING, new Object[]{0, 4});
						int			year  = (Integer) MethodDispatcher.invoke(MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF_STRING,
								new Object[]{strYear}), MethodDispatcher.INTEGER_INT_VALUE, new Object[0]);
						String		strMonth = (String) MethodDispatcher.invoke(m_strDate, MethodDispatcher.STRING_SUBSTRING, new Object[]{4, 6});
						// Month digits "07" give 7, minus one gives 6, since the dialog expects a
						// zero-based month.
						int			month = ((Integer) MethodDispatcher.invoke(MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF_STRING,
								new Object[]{strMonth}), MethodDispatcher.INTEGER_INT_VALUE, new Object[0])).intValue() - 1;
						m_datePicker = new DatePickerDialog(context, this, year, month, 1);
						
						// Hide the inner views of the dialog's date picker whose field names match.
						try {
						// Fields are found by name through reflection on the dialog and its
						// DatePicker class; if no name matches, the dialog shows unchanged.
						Field[] datePickerDialogFields = m_datePicker.getClass().getDeclaredFields();
							
							for (Field datePickerDialogField : datePickerDialogFields) {
								
								if (datePickerDialogField.getName().equals(StringDecoder.decode(-1843983778, 736334336,
										new byte[]{}, false))) {
									
									datePickerDialogField.setAccessible(true);
									
									DatePicker datePicker = (DatePicker) datePickerDialogField.get(m_datePicker);
									Field[]    datePickerFields   = datePickerDialogField.getType().getDeclaredFields();
									
									for (Field datePickerField : datePickerFields) {
										
										if (StringDecoder.decode(1379148205, -2088947782, -126371140,
												new byte[]{}, false).equals(datePickerField.getName())
												|| StringDecoder.decode(-1100341310, new byte[]{}, -1953540908,
												-1000550634, -1339771280, false).equals(datePickerField.getName())) {
											
											datePickerField.setAccessible(true);
											
											Object childView = datePickerField.get(datePicker);
											try{
												((android.view.View) childView).setVisibility(android.view.View.GONE);
											}catch (ClassCastException e){
												
												// A matching field that is not a View is skipped
												// after printing, and the loop goes on with the
												// other fields.
												e.printStackTrace();
											}
										}
									}
								}
							}
						} catch (SecurityException e) {
							// Reflection errors are only printed; the dialog below is still shown,
							// possibly with all its views.
							ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.SECURITY_EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
						} catch (IllegalArgumentException e) {
							ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.ARGUMENT_EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
						} catch (IllegalAccessException e) {
							ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.ACCESS_EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
						}
						
						ReflectiveDispatcher.invoke(m_datePicker, ReflectiveDispatcher.DATE_DIALOG_SHOW, new Object[0]);}
				} else{

					// Fewer than eight digits, or no date yet, means a click opens nothing.
					if (m_strDate != null
							&& ((Integer) MethodDispatcher.invoke(m_strDate, MethodDispatcher.STRING_LENGTH, new Object[0])).intValue() >= 8) {
		
						m_bCheck = false;
		
						Context context = this.getContext();
						
						String		strYear  = (String) MethodDispatcher.invoke(m_strDate, MethodDispatcher.STRING_SUBSTRING, new Object[]{0, 4});
						int			year  = (Integer) MethodDispatcher.invoke(MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF_STRING,
								new Object[]{strYear}), MethodDispatcher.INTEGER_INT_VALUE, new Object[0]);
						String		strMonth = (String) MethodDispatcher.invoke(m_strDate, MethodDispatcher.STRING_SUBSTRING, new Object[]{4, 6});
						int			month = ((Integer) MethodDispatcher.invoke(MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF_STRING,
								new Object[]{strMonth}), MethodDispatcher.INTEGER_INT_VALUE, new Object[0])).intValue() - 1;
						String		strDay   = (String) MethodDispatcher.invoke(m_strDate, MethodDispatcher.STRING_SUBSTRING, new Object[]{6, 8});
						int			day   = (Integer) MethodDispatcher.invoke(MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF_STRING,
								new Object[]{strDay}), MethodDispatcher.INTEGER_INT_VALUE, new Object[0]);
						
						// Day digits are used as is, while the month was shifted to zero-based
						// above.
						m_datePicker = new DatePickerDialog(context, this, year, month, day);
						ReflectiveDispatcher.invoke(m_datePicker, ReflectiveDispatcher.DATE_DIALOG_SHOW, new Object[0]);
					}
				}
				
			} 
			else 
			{
				
				// Time mode needs four digits; "0930" gives hour 9 and minute 30.
				if (m_strTime != null
						&& ((Integer) MethodDispatcher.invoke(m_strTime, MethodDispatcher.STRING_LENGTH, new Object[0])).intValue() >= 4) {
					
					m_bCheck = false;
					
					Context context = this.getContext();
					
					String	strHour   = (String) MethodDispatcher.invoke(m_strTime, MethodDispatcher.STRING_SUBSTRING, new Object[]{0, 2});
					int		hour  = (Integer) MethodDispatcher.invoke(MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF_STRING,
							new Object[]{strHour}), MethodDispatcher.INTEGER_INT_VALUE, new Object[0]);
					String	strMinute = (String) MethodDispatcher.invoke(m_strTime, MethodDispatcher.STRING_SUBSTRING, new Object[]{2, 4});
					int		minute = (Integer) MethodDispatcher.invoke(MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF_STRING,
							new Object[]{strMinute}), MethodDispatcher.INTEGER_INT_VALUE, new Object[0]);
					
					// The false argument sets the dialog's 24-hour option off.
					m_timePicker = new TimePickerDialog(context, this, hour, minute, false);
					ReflectiveDispatcher.invoke(m_timePicker, ReflectiveDispatcher.TIME_DIALOG_SHOW, new Object[0]);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
		
	/**
	 * DatePickerDialog.onDateSet.
	 */
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

		try {
			// Handle only the first callback after the dialog was opened.
			if (m_bCheck)
				return ;
			
			m_bCheck = true;
			
			// Same pattern as setDefault and setTodayDate, so the string reaching setCompText has
			// the same shape as the default text.
			String strFormat = StringDecoder.decode(new byte[]{}, -935030,
					502268980, 915652905, false);
			Object[] arrObj = new Object[] { MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF, new Object[]{year}),
					MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF, new Object[]{monthOfYear + 1}),
					MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF, new Object[]{dayOfMonth}) };
			this.setCompText((String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_FORMAT, new Object[]{strFormat, arrObj}));
			// Sends m_strDate as just rewritten by setCompText, not the unstripped formatted
			// string.
			App.getInstance().getMPCommon().sendDatePickerClickEvent(m_nViewID, m_nCompID, 2015, 0, m_strDate);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * TimePickerDialog.onTimeSet.
	 */
	@Override
	public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
		
		try {
			// Handle only the first callback after the dialog was opened.
			if (m_bCheck)
				return ;

			m_bCheck = true;

			String strFormat = StringDecoder.decode(1458374094, 1496861613, new byte[]{}, false);
			Object[] arrObj = new Object[] { MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF, new Object[]{hourOfDay}),
					MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF, new Object[]{minute})};
			this.setCompText((String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_FORMAT, new Object[]{strFormat, arrObj}));
			// Reports m_strTime after setCompText has stored the stripped digits.
			App.getInstance().getMPCommon().sendDatePickerClickEvent(m_nViewID, m_nCompID, 2015, 0, m_strTime);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}

	}
	
	/**
	 * Remove the UIComponent from his superview.
	 */
	@Override
	public void removeFromSuperView() {

		// Dialogs close before the view is detached, so none stays open for a removed component.
		closePopup();		
		
		super.removeFromSuperView();
	}

	
	/**********************/
	/** [ set function ] **/
	/**********************/
	/**
	 * Set Date picker text only.
	 * @param strText = Date picker text
	 */
	@Override public void setCompText(String strText) {

		try {
			// An empty string changes nothing: neither raw nor display fields nor the button text.
			if(!(Boolean) MethodDispatcher.invoke(strText, MethodDispatcher.STRING_IS_EMPTY, new Object[0])){
			
				String strMaskValue;
				
				// Only the field of the active mode is overwritten; the other mode keeps its last
				// raw and display values.
				if (!m_bUseTimePikcer) {
					
					String strPattern = StringDecoder.decode(-1588563687, -1657486082, new byte[]{}, false);
					String strReplacement = StringDecoder.decode(new byte[0], 1160260352, -1902366467, false);
					// The decoded pattern is removed from the input, and the result is kept as the
					// raw value that onClick and getNetworkData read.
					String strValue = (String) MethodDispatcher.invoke(strText, MethodDispatcher.STRING_REPLACE_ALL, new Object[]{strPattern, strReplacement});
					if (strValue == null) 
						
						return ; 
					
					m_strDate = strValue;
					
					if(m_bUseYearMonthPicker)
						m_strDateFormat = (String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_FORMAT,
								new Object[]{StringDecoder.decode(-501467004, 591395333, 317178114, new byte[]{}, false),
								new Object[]{MethodDispatcher.invoke(strValue, MethodDispatcher.STRING_SUBSTRING, new Object[]{0, 4}),
								MethodDispatcher.invoke(strValue, MethodDispatcher.STRING_SUBSTRING, new Object[]{4, 6})}});
					else 
						
						m_strDateFormat = (String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_FORMAT,
						new Object[]{StringDecoder.decode(1831816477, new byte[]{}, -2005590183, false),
						new Object[]{MethodDispatcher.invoke(strValue, MethodDispatcher.STRING_SUBSTRING, new Object[]{0, 4}),
						MethodDispatcher.invoke(strValue, MethodDispatcher.STRING_SUBSTRING, new Object[]{4, 6}),
						MethodDispatcher.invoke(strValue, MethodDispatcher.STRING_SUBSTRING, new Object[]{6, 8})}} );
					

					strMaskValue = m_strDateFormat;
					
				} else {
					
					String strPattern = StringDecoder.decode(new byte[]{}, -1754293948, -2020205811, 1375721516, false);
					String strReplacement = StringDecoder.decode(new byte[0], 1160260352, -1902366467, false);
					String strValue = (String) MethodDispatcher.invoke(strText, MethodDispatcher.STRING_REPLACE_ALL, new Object[]{strPattern, strReplacement});
					if (strValue == null) 
						
						return ; 
					
					m_strTime = strValue;
					
					// Time display is built from hour digits 0-2 and minute digits 2-4 of the
					// stripped value.
					m_strTimeFormat =  (String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_FORMAT,
							new Object[]{StringDecoder.decode(-2008672796, 1474228871, -1646791951, new byte[]{}, false),
							new Object[]{MethodDispatcher.invoke(strValue, MethodDispatcher.STRING_SUBSTRING, new Object[]{0, 2}),
							MethodDispatcher.invoke(strValue, MethodDispatcher.STRING_SUBSTRING, new Object[]{2, 4})}});
					
					strMaskValue = m_strTimeFormat;
					
				}
				
				// The button shows the display form; the raw digits stay only in the fields.
				super.setCompText(strMaskValue);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Set Date picker within today date.
	 */
	public void setTodayDate() {

		try {
			String strFormat = StringDecoder.decode(new byte[]{}, -935030,
					502268980, 915652905, false);
			Object[] arrObj = new Object[3];
			// Reads the calendar saved by the last setDefault, so "today" is the date at that
			// call, not at this one.
			int year = (Integer) MethodDispatcher.invoke(m_calendar, MethodDispatcher.CALENDAR_GET, new Object[]{Calendar.YEAR});
			arrObj[0] = MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF, new Object[]{year});
			int month = ((Integer) MethodDispatcher.invoke(m_calendar, MethodDispatcher.CALENDAR_GET, new Object[]{Calendar.MONTH})).intValue() + 1;
			arrObj[1] = MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF, new Object[]{month});
			int day = (Integer) MethodDispatcher.invoke(m_calendar, MethodDispatcher.CALENDAR_GET, new Object[]{Calendar.DAY_OF_MONTH});
			arrObj[2] = MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF, new Object[]{day});
			
			// Routed through setCompText, so the raw value and display are updated as for a picked
			// date, but no event is sent.
			setCompText((String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_FORMAT, new Object[]{strFormat, arrObj}));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**************************/
	/** [ setting function ] **/
	/**************************/
	/**
	 * Set option (Date picker or Time picker).
	 * @param bTimePicker : false = Date picker, true = Time picker
	 */
	public void setUseTimePicker(boolean bTimePicker){
		
		// The flag is set before setDefault so the new mode's branch builds the text; any earlier
		// value is replaced by the current time or date.
		m_bUseTimePikcer = bTimePicker;
	
		setDefault();
	}
	
	
	/**
	 * Set option (Year-Month picker).
	 * @param bYearMonthPicker : true = Year-Month picker, false = Normal Date picker
	 */
	public void setYearMonthPicker(boolean bYearMonthPicker){
		
		// setDefault runs after the flag changes, so the display drops or regains the day part
		// right away, using the current date.
		m_bUseYearMonthPicker = bYearMonthPicker;
	
		setDefault();
	}

	/**
	 * Rethrow any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked throwable leave without a throws clause; the
		// method never returns, and its return type only lets callers write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}

}
