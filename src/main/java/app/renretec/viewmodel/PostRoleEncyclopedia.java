/*
 * Posts an already fetched RoleEncyclopediaData to a PulzViewModel. It is a one-step coroutine
 * that never suspends: create copies the two captured fields into a new instance, and invoke
 * builds one and runs invokeSuspend at once.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RoleEncyclopediaData;

import kotlin.coroutines.Continuation;

// PostRoleEncyclopedia: Coroutine that posts the fetched RoleEncyclopediaData data.
public final class PostRoleEncyclopedia extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RoleEncyclopediaData roleEncyclopedia; // Data to post
    public final PulzViewModel viewModel; // ViewModel to post data to

    public PostRoleEncyclopedia(PulzViewModel viewModel, RoleEncyclopediaData roleEncyclopedia, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.roleEncyclopedia = roleEncyclopedia;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostRoleEncyclopedia(viewModel, roleEncyclopedia, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostRoleEncyclopedia) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so in that case nothing is posted.
        kotlin.ResultKt.throwOnFailure(obj);
        // The value goes into the view model's checkedData LiveData. Observers of that field
        // therefore receive RoleEncyclopediaData, and postValue delivers it on the main thread
        // later.
        viewModel.checkedData.postValue(roleEncyclopedia);
        return kotlin.Unit.INSTANCE;
    }
}
