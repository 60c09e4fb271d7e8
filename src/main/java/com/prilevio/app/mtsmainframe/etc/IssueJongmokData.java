package com.prilevio.app.mtsmainframe.etc;

/** Item code and its field values, each field named by its FID number. */
public class IssueJongmokData {
	public String jongmokCode;
	public String fid297;
	public String fid305;
	public String fid306;
	public String fid307;
	public String fid330;
	public String fid370;
	public String fid382;
	public String fid689;
	public String fid592;
	public String fid593;
	public String fid594;
	
}
