package deps.thirdparty.android.base.core.common.data.api.bundle;

/** Stand-in: the type that MySingleton names; nothing calls one. */
public class NetworkRequestQueue {
}
