/*
 * Declares the server-side contract for signing users in and out, and for the data needed around
 * login: plant and workstation lookup and registration, business units, LDAP settings, the login
 * message and user preferences. Login comes in several variants, for desktop clients, mobile
 * devices, web-mobile, transparent, Angular web app and Firebase users, and each returns a
 * UserSession. Other methods check credentials, count and reset failed logins, change passwords,
 * record logout timestamps and count active connections. Only signatures are given, so all
 * behaviour is defined by the implementing class.
 */
package obvatia.bl.session;

import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.applicationaccess.webX.SystemUserPreference;
import obvatia.bl.customer.Language;
import obvatia.bl.ldap.LDAPSettings;
import obvatia.bl.plant.Plant;
import obvatia.dto.AngularSessionInfoDTO;
import obvatia.dto.DTOCode;
import obvatia.dto.DTOMobileDeviceInfo;
import obvatia.dto.FirebaseInfoDTO;
import obvatia.dto.plant.DTOBusinessUnit;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

public interface IAuthenticationMgr {
	
	public Plant getPlantInfoForLogin(long plantId) throws ServerArchipelException;
	/**
	 * Returns a long, which the caller receives in place of the workstation passed in.
	 */
	public long addWorkstationForLogin(Workstation workstation) throws ServerArchipelException;

	public void updateWorkstationForLogin(Workstation workstation) throws ServerArchipelException;

	/**
	 * Of the two overloads, one takes an activeOnly flag and the other leaves that choice to the
	 * implementation.
	 */
	public Workstation getWsInfoForLogin(String installationId, boolean activeOnly) throws ServerArchipelException;
	public Workstation getWsInfoForLogin(String installationId)	throws ServerArchipelException;
	
	
	/**
	 * This overload adds licence and contract state flags and a currency id to the shorter
	 * overload below. Both take applyLowerCase and usePostLogin, and both declare RemoteException
	 * as well as ServerArchipelException.
	 */
	public UserSession login(String login,String password, boolean applyLowerCase, String workstationName, String sessionName,int language, 
			String clientVersion, boolean activeStatusFeatureAvailable, boolean bikeServantAppIsExpired, boolean isActiveContract, boolean cloudBrokerIsOk, boolean loginPoolsContractExpired, long currencyId, boolean usePostLogin)throws RemoteException, ServerArchipelException;
	
	public UserSession login(String login,String password, boolean applyLowerCase, String workstationName, String sessionName,int language,String clientVersion, boolean activeStatusFeatureAvailable, boolean usePostLogin) throws RemoteException,ServerArchipelException;

	/**
	 * Takes the port as a String and declares a plain Exception, as do the other login variants
	 * that follow, unlike the ServerArchipelException used by most methods.
	 */
	public boolean checkIfCanLoginToAppServer(String appName, String hostName, String port) throws Exception;
	
	public UserSession loginMobileUser(DTOMobileDeviceInfo mobileDeviceInfo) throws Exception;
	
	/**
	 * loginWebMobileUser and loginWebMobileUser2 take identical parameters, so they cannot be
	 * overloads; callers pick one by name.
	 */
	public UserSession loginWebMobileUser(String login, String password, String workstationName) throws Exception;

	public UserSession loginTransparentUser(String server, String httpsPort, String operator, String waterSystem, boolean isCanarias)throws Exception;
	public UserSession loginAngularWebAppUser(AngularSessionInfoDTO angularSessionInfo, boolean isBikeServantInstalled) throws Exception;
	
	public UserSession loginWebMobileUser2(String login, String password, String workstationName) throws Exception;
	public UserSession loginFirebaseUser(FirebaseInfoDTO firebaseInfo) throws Exception;
	
	public String getFirebaseJsonContent() throws ServerArchipelException;
	
	public String getMessageAtLogin() throws ServerArchipelException;
	
	public List<DTOBusinessUnit> getAllBusinessUnitsForLogin() throws ServerArchipelException;
	
	public List<DTOCode> getAllWorkstationsForLogin() throws ServerArchipelException;
	
	public SysUserProfile getUserCredentialsForDomainLoginOrSSO(String userNameDomain) throws ServerArchipelException;

	public List<LDAPSettings> getLDAPSettings(SelectionCriteria criteria) throws ServerArchipelException;
	
	public boolean isLogoutWebMobileUser(UserSession userSession) throws ServerArchipelException;
	
	public SysUserProfile checkUserPassCombination(String userName, String password) throws ServerArchipelException;
	
	public boolean isLDAPModule();
	
	/**
	 * loginWebMobile is an int rather than a boolean, while isTransparentLogin is a boolean.
	 */
	public SysUserProfile checkUserPassSecured(String userName, String password, int loginWebMobile, boolean isTransparentLogin)throws ServerArchipelException;
	
	public Workstation getWorkstationByNumber(String workstationNamePrefix)throws ServerArchipelException;
	
	public Workstation getExistingWorkstation(String workstationNumber)throws ServerArchipelException;
	
	/**
	 * Returns a long rather than a boolean, and its meaning is set by the implementation.
	 */
	public long verifyIfUserExistsForWeightDeviation(String userName, String password, boolean ssoActiveForSysParam) throws Exception;

	/**
	 * logout, getActiveConnectionsCount and isLDAPModule declare no checked exception, so
	 * implementations cannot throw ServerArchipelException from them.
	 */
	public void logout(String workstationNumber);

	public long getActiveConnectionsCount();
	
	/**
	 * Failed logins are counted by user name, but resetIncorrectLogins works by numeric user id,
	 * so a caller must resolve the id before resetting.
	 */
	public void increaseFailedLogins(String userName) throws ServerArchipelException;

	public void resetIncorrectLogins(long userId) throws ServerArchipelException;
	
	public void updateSystemUserLogoutTimestamp(long userId) throws ServerArchipelException;
	
	/**
	 * @param userId
	 * @return the map containing all system user preferences
	 * @throws ServerArchipelException
	 */
	public Map<String, SystemUserPreference> getSystemUserPreferences(long userId) throws ServerArchipelException;
	
	/**
	 * Looked up by login name, like the language, full name and password-change methods below,
	 * rather than by user id.
	 */
	public int getIncorrectLoginsSincePwChange(String loginName) throws ServerArchipelException;
	
	public void setStationName(long workstationNameId, String stationName) throws ServerArchipelException;
	
	public Language getLanguageFromSystemUser(String loginName) throws ServerArchipelException;
	
	public String getSysUserFullName(String loginName) throws ServerArchipelException;
	
	/**
	 * Takes both userPassword and oldUserPassword alongside newPassword, for the login named.
	 */
	public void changeSystemUserPassword(String loginName, String userPassword, String oldUserPassword,String newPassword) throws ServerArchipelException;
	
	/**
	 * Both arguments are numeric ids, not codes.
	 */
	public boolean existsBusinessUnitForUserGroup(long userGroupID, long businessUnitID) throws ServerArchipelException;
}
