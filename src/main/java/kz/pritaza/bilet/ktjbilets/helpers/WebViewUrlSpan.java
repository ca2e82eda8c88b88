/*
 * A URLSpan that also keeps a fragment, a text resource id and a public click listener; a click is
 * handed to URLSpan's default handling of the url passed to the constructor.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import android.text.style.URLSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

public class WebViewUrlSpan extends URLSpan {

	private String url;
	private final Fragment frm;
	private final int textId;
	public UrlClickListener clickListener;

	public WebViewUrlSpan(Fragment frm, int textId, String url, int res){
		super(url);
		this.frm = frm;
		this.textId = textId;
		this.url = url;
	}

	@Override
	public void onClick(View widget) {
		super.onClick(widget);
	}

	public interface UrlClickListener {
		void onClick(int typeRes, String url);
	}
}
