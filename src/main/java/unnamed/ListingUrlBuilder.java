/*
 * Rewrites a listing URL into the mobile form. The base host follows the saved language, a deal
 * segment is added for deals other than BUY, and a property-type segment is added unless the
 * property is a home with a deal segment. The trailing path is kept from the original URL. Returns
 * null when the URL does not match or the property type is unknown.
 */
package unnamed;

import java.util.Objects;

import kotlin.text.MatchGroup;
import kotlin.text.Regex;

public final class ListingUrlBuilder implements FeatureModule {

	public final LanguageRepository localeProvider;

	public final PaymentService dealTypeLabels;

	public final DelegatingHolder localeSettings;

	public ListingUrlBuilder(final LanguageRepository pLocaleProvider,
	                         final PaymentService pDealTypeLabels, final DelegatingHolder pLocaleSettings) {
		super();
		this.localeProvider = (LanguageRepository) Objects.requireNonNull(pLocaleProvider);
		this.dealTypeLabels = (PaymentService) Objects.requireNonNull(pDealTypeLabels);
		this.localeSettings = (DelegatingHolder) Objects.requireNonNull(pLocaleSettings);
	}

	public String buildUrl(final DealType pDealType, final PropertyType pPropertyType, String pOriginalUrl) {
		// Group 4 captures the path after any optional deal and type words, up to ".htm"; for a
		// path "alquiler-oficinas-en-centro.htm" it is "en-centro".
		Regex regex = new Regex("https://(.*)\\.listings\\.example/(?:((?:comprar|alquiler|traspaso|lloguer|traspas))-)?(?:((?:viviendas|oficinas|locales_comerciales|industriales|terrenos_y_solares|aparcamientos|inversiones|inmuebles_singulares|negocios|habitatges|oficines|locals_comercials|industrials|terrenys_i_solars|aparcaments|inversions|immobles_singulars|negocis))-)?((?:(en|a)-)?[^.]+)\\.htm");
		// The base host reads the language from localeProvider, while type names below read it
		// from localeSettings' delegate; these are separate sources.
		String baseUrl = this.localeProvider.getSavedLanguage().equals("ca") ? "https://m.catala.listings.example/" : "https://m.listings.example/";
		DealType buyDeal = DealType.BUY;
		String dealSegment;
		String typeSegment;
		if (pDealType != buyDeal) {
			dealSegment = this.dealTypeLabels.getLabel(pDealType);
			dealSegment = dealSegment.concat("-");
		} else {
			dealSegment = "";
		}

		// A home with a deal segment drops the type word. For a non-BUY home the result is base,
		// then the deal label and "-", then the kept path.
		if (pPropertyType == PropertyType.HOME && dealSegment.length() != 0) {
			typeSegment = "";
		} else {
			DelegatingHolder settings = this.localeSettings;
			settings.getClass();
			String language = settings.delegate.getSavedLanguage();
			String typeName;
			switch (pPropertyType.ordinal()) {
				case 0:
					typeName = language.equals("ca") ? "habitatges" : "viviendas";
					break;
				case 1:
					typeName = language.equals("ca") ? "oficines" : "oficinas";
					break;
				case 2:
					typeName = language.equals("ca") ? "locals_comercials" : "locales_comerciales";
					break;
				case 3:
					typeName = language.equals("ca") ? "industrials" : "industriales";
					break;
				case 4:
					typeName = language.equals("ca") ? "aparcaments" : "aparcamientos";
					break;
				case 5:
					typeName = language.equals("ca") ? "terrenys_i_solars" : "terrenos_y_solares";
					break;
				case 6:
					typeName = language.equals("ca") ? "negocis" : "negocios";
					break;
				case 7:
					typeName = language.equals("ca") ? "inversions" : "inversiones";
					break;
				case 8:
					typeName = language.equals("ca") ? "immobles_singulars" : "inmuebles_singulares";
					break;
				default:
					// Any ordinal above 8 is reported and ends the method with null, with no URL
					// built.
					ErrorReporter2.report();
					return null;
			}

			typeSegment = typeName.concat("-");
		}

		var match = regex.find(pOriginalUrl, 0);
		if (match != null) {
			MatchGroup group = match.getGroups().get(4);
			if (group != null) {
				String path = group.getValue();
				if (path != null) {
					// For a non-BUY office in Spanish this joins the base, the deal label with
					// "-", "oficinas-", the kept path and ".htm".
					return StringConcat.concat(baseUrl, dealSegment, typeSegment, path, ".htm");
				}
			}
		}
		return null;
	}
}
