package oracle.win.com;

/** Customer visible exception class. */
public class COMException 
    extends Exception 
{
  /** The HRESULT returned by the underlying COM layer or 0 (no meaning) - if not valid. */
  public                int               hresult = 0;
  /** The error message specified by the underlying COM layer. Empty if not valid. */
  public				String    		errmsg = "";
	  
  /** Information provided by automation server. Empty if not valid */
  public				String			source = "";

  /** Information provided by automation server. Empty if not valid */	  
  public				String			description = "";
  
  /** Information provided by automation server. Empty if not valid */
  public				String			helpfile = "";
  
  /** Information provided by automation server. 0 if not valid */
  public				int				helpid = 0;

  /**
   * Only the six-argument constructor sets this to true. In that case source, description,
   * helpfile and helpid carry values supplied by the automation server.
   */
  public				boolean			excepInfo = false;

// -------------------------------------------------------------------------
  /** Constructs a new exception with the specified COM_HRESULT.
      @param hresult COM_HRESULT for the exception.
   */
        public                      COMException(
                                int               hresult )
  {
        // The message is the decimal text of the code; for example, hresult -1 gives "-1".
        super( String.valueOf(hresult) );
        
        this.hresult = hresult;
        this.errmsg = String.valueOf(hresult);
        return;
   }


// -------------------------------------------------------------------------
  /** Constructs a new exception with the specified COM_HRESULT.
      @param hresult COM_HRESULT for the exception.
      @param errmsg Error message for the exception.
   */
    public      COMException(
                    int               hresult,
					String			  errmsg )
  {
        // errmsg becomes both the exception message and the errmsg field.
        super( errmsg );

        this.hresult = hresult;
        this.errmsg = errmsg;
        return;
   }
// -------------------------------------------------------------------------
  /** Constructs a new exception with the specified message.
      @param errmsg Error message for the exception.
   */
        public                      COMException(
                                String            errmsg )
  {
        super( errmsg );
        // 0 marks the HRESULT as not valid for exceptions built from a message alone.
        this.hresult = 0;        
        this.errmsg = errmsg;
        return;
   }
   
   public COMException(int hresult, String errmsg, String source, String description, String helpfile, int helpid)
   {
   		// The message given here becomes both the exception message and errmsg.
   		super(errmsg);
   		this.hresult = hresult;
   		this.errmsg = errmsg;
   		this.source = source;
   		this.description = description;
   		this.helpfile = helpfile;
   		this.helpid = helpid;
   		excepInfo = true;
   }
  
}
