package zenvetia.core.crypto.pkcs7;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Explicit;
import zenvetia.core.crypto.asn1.Oid;
import zenvetia.core.crypto.asn1.Sequence;

public final class ContentInfo extends Sequence {
	private Oid    contentType;
	private Asn1   content = null;

	/** Content 의 ContentType 과 Content 를 인자로 갖는 생성자.
	 *  @param  contentType 문서의 종류정보(자료유형)
	 *  @param  content 문서의 실제 내용 */
	public ContentInfo (String contentType, Asn1 content) {
		this.contentType = new Oid(contentType);
		addComponent(this.contentType);

		if(content != null) {
			// CONTEXT_SPECIFIC 태그 클래스, 태그 번호 0
			Explicit ex = new Explicit((byte) -128, 0);
			this.content = content;
			ex.addComponent(content);
			addComponent(ex);
		}
	}

	/** 인코딩된 값으로부터 ContentType과 Content를 디코딩하는 생성자. */
	public ContentInfo (byte[] encoded) throws Asn1Exception {
		doDecode(encoded);
		contentType = (Oid)components.elementAt(0);

		if(components.size() == 1)
			return;
		content = ((Explicit)components.elementAt(1)).getComponent();
	}

	/** 문서의 종류정보(자료유형)을 반환한다. */
	public String getContentType() { return contentType.getOid(); }

	/** 문서의 실제 내용을 반환한다. */
	public Asn1 getContent() { return content; }
}
