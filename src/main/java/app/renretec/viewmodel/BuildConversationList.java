/*
 * Turns a ConversationWithOutData result into list updates on a ConversationViewModel. It runs as
 * a single-step coroutine body that never suspends. It always posts the result's count to the
 * notifications LiveData. On page 1 it also posts the result's types to chats, marks every
 * conversation through setDate, and puts header entries in front of them when the view model holds
 * role encyclopedia data. The finished list goes to the errors LiveData. On later pages the raw
 * conversations are posted instead.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.apps.expert.xzzm.model.ConversationWithData;
import com.apps.expert.xzzm.model.ConversationWithOutData;
import com.apps.expert.xzzm.model.RoleEncyclopediaData;
import com.facebook.appevents.n_2;

import app.billing.SearchHistory;
import app.config.AppState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuildConversationList extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationWithOutData result;
    public final int roleId;
    /**
     * Selects how the scene header is filled. -1 keeps the scene name and description already
     * stored on the encyclopedia data. Any other value is looked up by id in its scene list.
     */
    public final int sceneId;
    public final ConversationViewModel viewModel;

    public BuildConversationList(ConversationViewModel conversationViewModel, ConversationWithOutData conversationWithOutData, int i, int i2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
        this.result = conversationWithOutData;
        this.roleId = i;
        this.sceneId = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuildConversationList(this.viewModel, this.result, this.roleId, this.sceneId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it with Unit. The body
        // never suspends, so its return value can be dropped and Unit returned directly.
        BuildConversationList buildConversationList = (BuildConversationList) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        buildConversationList.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        String scene;
        ResultKt.throwOnFailure(obj);
        int i = 0;
        ConversationViewModel conversationViewModel = this.viewModel;
        MutableLiveData notificationsLiveData = conversationViewModel.notifications;
        ConversationWithOutData conversationWithOutData = this.result;
        int count = conversationWithOutData.getCount();
        // The count is posted before the page check, so page 1 and every later page update
        // notifications.
        notificationsLiveData.postValue(new Integer(count));
        int i2 = conversationViewModel.page;
        MutableLiveData errorsLiveData = conversationViewModel.errors;
        // Only the first page gets a rebuilt list with headers. Later pages post the server list
        // unchanged, which relies on page being advanced elsewhere.
        if (i2 == 1) {
            conversationViewModel.chats.postValue(conversationWithOutData.getTypes());
            ArrayList arrayList = new ArrayList();
            if (!conversationWithOutData.getConversations().isEmpty()) {
                Iterator<ConversationWithData> it = conversationWithOutData.getConversations().iterator();
                while (it.hasNext()) {
                    ConversationWithData conversationWithData = (ConversationWithData) it.next();
                    // Each conversation from this response gets the same fixed value through
                    // setDate. That value differs from the three values used by the header entries
                    // inserted below.
                    conversationWithData.setDate(20250601);
                    arrayList.add(conversationWithData);
                }
            }
            // Header entries are added only when the conversations LiveData already holds
            // encyclopedia data. If it is null, page 1 posts just the marked conversations.
            RoleEncyclopediaData roleEncyclopediaData = (RoleEncyclopediaData) conversationViewModel.conversations.getValue();
            if (roleEncyclopediaData != null) {
                SearchHistory.INSTANCE.getClass();
                // The preference key is the n_2.e result with roleId appended, so each role has
                // its own stored string.
                String str2 = n_2.e(new byte[]{}, new byte[]{}) + this.roleId;
                String stringPref = SearchHistory.getStringPref(str2, "");
                // An empty stored value, which is also the default when the key is absent, is
                // replaced by n_2.i() and saved under the same key. Later calls for the same
                // roleId then reuse it instead of creating a new one.
                if (stringPref.length() <= 0) {
                    stringPref = n_2.i();
                    SearchHistory.putStringPref(n_2.e(new byte[]{}, new byte[]{}) + this.roleId, stringPref);
                }
                int i3 = this.sceneId;
                String str5;
                if (i3 != -1) {
                    int size = roleEncyclopediaData.getScenes().size();
                    String str4 = "";
                    str5 = str4;
                    while (true) {
                        // When no scene matches, the loop ends with both str and str5 empty. The
                        // header then shows no scene text, and its final flag is false.
                        if (i >= size) {
                            str = str5;
                            str5 = str4;
                            break;
                        } else {
                            // On the first scene whose id matches, its name and description are
                            // taken and the scan stops, so later duplicates of that id are
                            // ignored.
                            if (roleEncyclopediaData.getScenes().get(i).getSceneId() == i3) {
                                str5 = roleEncyclopediaData.getScenes().get(i).getSceneName();
                                str = roleEncyclopediaData.getScenes().get(i).getSceneDescription();
                                break;
                            }
                            i++;
                        }
                    }
                    // These setters write into the object held by the conversations LiveData, so
                    // the chosen scene text persists there for later pages and readers.
                    roleEncyclopediaData.setSceneName(str5);
                    roleEncyclopediaData.setSceneDescription(str);
                } else {
                    String sceneName = roleEncyclopediaData.getSceneName();
                    scene = roleEncyclopediaData.getSceneDescription();
                    str = scene;
                    str5 = sceneName;
                }
                // Scene header carrying the per-role stored string. The last argument is true only
                // when the scene description is non-empty.
                arrayList.add(0, new ConversationWithData(0, 0, 0, 0, stringPref, "", "", str5, str, "", 0, 20250602, 0, 0, 0, 0, 0, 0, false, str.length() > 0));
                // Inserted at index 0, so the role header lands in front of the scene header. Its
                // flag is true only when the role description is non-empty.
                arrayList.add(0, new ConversationWithData(0, 0, 0, 0, "", "", "", roleEncyclopediaData.getRoleName(), roleEncyclopediaData.getRoleDescription(), "", 0, 20250603, 0, 0, 0, 0, 0, 0, false, roleEncyclopediaData.getRoleDescription().length() > 0));
                AppState.INSTANCE.getClass();
                // Non-premium users get a blank entry at index 0. For example, a non-premium user
                // with 3 conversations gets 6 items: blank, role, scene, then the 3 conversations.
                // A premium user gets 5.
                if (!AppState.isPremium()) {
                    arrayList.add(0, new ConversationWithData(0, 0, 0, 0, "", "", "", "", "", "", 0, 20250604, 0, 0, 0, 0, 0, 0, false, false));
                }
            }
            errorsLiveData.postValue(arrayList);
        } else {
            // For pages after the first, the server's list is posted as is, without setDate
            // marking or headers.
            errorsLiveData.postValue(conversationWithOutData.getConversations());
        }
        return Unit.INSTANCE;
    }
}
