package repository;

import api.FlixApi;

import com.welririo.flix.data.manager.AuthManager;
import com.welririo.flix.data.manager.TokenManager;
import com.welririo.flix.data.model.auth.Login;
import com.welririo.flix.data.model.auth.UserAuthInfo;

import io.reactivex.Observable;

/**
 * The account session: sign-in and registration on the backend. A successful one keeps the access
 * token (tokenManager, sent with every later request) and then the user it belongs to
 * (authManager). A refused one (wrong password: HTTP 401, blank field: 422) fails with Retrofit's
 * HttpException and keeps nothing.
 */
public class SessionRepository {

    public final FlixApi apiService;
    public final AuthManager authManager;
    public final TokenManager tokenManager;

    public SessionRepository(FlixApi apiService, AuthManager authManager, TokenManager tokenManager) {
        this.apiService = apiService;
        this.authManager = authManager;
        this.tokenManager = tokenManager;
    }

    public Observable<UserAuthInfo> login(String email, String password) {
        return keep(apiService.login(email, password));
    }

    public Observable<UserAuthInfo> register(String name, String email, String password) {
        return keep(apiService.register(name, email, password));
    }

    /** Forgets the token and the user: later requests go out signed out. */
    public void logout() {
        tokenManager.saveToken(new Login());
        authManager.logout();
    }

    private Observable<UserAuthInfo> keep(Observable<Login> request) {
        return request.flatMap(login -> {
            tokenManager.saveToken(login);
            return apiService.getUser();
        }).doOnNext(authManager::saveUser);
    }
}
