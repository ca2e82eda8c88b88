package stubs.server;

import android.app.Application;
import android.content.Context;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import kz.pritaza.bilet.ktjbilets.StubServers;
import kz.pritaza.bilet.ktjbilets.api.AuthService;
import kz.pritaza.bilet.ktjbilets.api.RetrofitHelper;
import kz.pritaza.bilet.ktjbilets.api.WebService;
import kz.pritaza.bilet.ktjbilets.models.OrderBlank;
import kz.pritaza.bilet.ktjbilets.models.OrderListProp;
import kz.pritaza.bilet.ktjbilets.models.OrderListRequest;
import kz.pritaza.bilet.ktjbilets.models.Oauth;
import kz.pritaza.bilet.ktjbilets.models.forms.RegisterFormModel;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's own Retrofit services against the stand-in railway server: register, sign in, save a passenger, list it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RailwayStubServerTest {
    @BeforeClass
    public static void startServer() {
        StubServers.railway();
    }

    @Test
    public void registeredUserSavesAPassengerAndFindsItInTheList() {
        Context context = RuntimeEnvironment.getApplication();
        RetrofitHelper retrofit = new RetrofitHelper(context);
        WebService web = retrofit.getWebservice();
        AuthService auth = retrofit.getAuthService();

        RegisterFormModel form = new RegisterFormModel();
        form.setRegisterForm("rider@example.kz", "secret-1");
        assertTrue(web.registerUser(form).blockingGet().isSuccess());
        Oauth oauth = web.getTokenResponseRx("rider@example.kz", "secret-1").blockingGet();
        oauth.setExpireTime();
        Preferences.saveOauth(context, oauth);

        OrderBlank passenger = new OrderBlank();
        passenger.setName("Aigerim");
        passenger.setLastName("Bekova");
        passenger.setDocument("012345678");
        passenger.setDocumentType(0);
        OrderBlank saved = auth.addPassenger1(Map.of("passenger_form", passenger)).blockingGet();

        List<OrderBlank> list = auth.getPassengerList(OrderListRequest.builder()
                .listForm(OrderListProp.builder().page(0).limit(20).build()).build()).blockingGet();
        assertEquals(1, list.size());
        assertEquals(saved.getId(), list.get(0).getId());
        assertEquals("Bekova", list.get(0).getLastName());
    }
}
