package unnamed

import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity

// The detail body's callbacks (ThreeArgLambda 7) under the names it gives them.
typealias DetailAction = PropertyDetailAction
typealias DetailConsumer = PropertyDetailEventHandler
typealias DetailModelConsumer = PropertyDetailCallback
typealias DetailModelAction = PropertyDetailAction2
typealias DetailScreenState = AdInfo
typealias PropertyDetail = PropertyDetailModel
typealias PropertyDetailData = PropertyDetailModel
typealias LoadedState = DetailLoaded

/** A similar ad listed under the detail. */
class ListEventItem(val id: String)

val DetailLoaded.data: PropertyDetailModel get() = model
val PropertyDetailModel.item: AdDetail get() = detail

/** Where the mortgage button was pressed. */
enum class MortgageCta(val label: String) { DETAIL("detail"), FOOTER("footer") }
typealias MortgageEntryPoint = MortgageCta
typealias MortgageButtonVariant = MortgageCta

/** Kind 2: the contact form's lead was sent (the ad, its lead, the e-mail): the ad is contacted. */
class DetailTriAction(val activity: PropertyDetailActivity, val kind: Int) : Invokable3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 2) activity.isContacted.value = true
        return Unit
    }
}

/** Kind 0: the mortgage lead form is sent and its link opened. */
class DetailBiAction(val activity: PropertyDetailActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val viewModel = activity.getViewModel()
        viewModel.launchTask { viewModel.openMortgageLink(p1 as MortgageLeadModel) }
        return Unit
    }
}

/** The detail view model's onMortgageLinkClick(model, entry point) (kind 2). */
class MethodReference(arity: Int, val receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val viewModel = receiver as PropertyDetailViewModel
        viewModel.launchTask(SuspendActionLambda(viewModel, p1, p2, null, 3) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        return Unit
    }
}
