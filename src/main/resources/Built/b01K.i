page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
loading
  rotate: false
  xy: 0, 0
  size: 300, 60
  orig: 300, 60
  offset: 0, 0
  index: -1
level
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
exp
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
levelUp
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
block
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
miss
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
death
  rotate: false
  xy: 0, 0
  size: 300, 80
  orig: 300, 80
  offset: 0, 0
  index: -1
success
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
credits
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
options
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
start
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
createTeamFirst
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
music
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
sound
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
callDeath
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
confirmDeath
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
quitGame
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
rate
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
noThx
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
yesSure
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
makeYourTeam
  rotate: false
  xy: 0, 0
  size: 400, 60
  orig: 400, 60
  offset: 0, 0
  index: -1
createCha
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
erase
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
helpMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
create
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
stats
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
leftPoints
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
base
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
mod
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
force
  rotate: false
  xy: 0, 0
  size: 120, 30
  orig: 120, 30
  offset: 0, 0
  index: -1
speed
  rotate: false
  xy: 0, 0
  size: 120, 30
  orig: 120, 30
  offset: 0, 0
  index: -1
endur
  rotate: false
  xy: 0, 0
  size: 120, 30
  orig: 120, 30
  offset: 0, 0
  index: -1
mind
  rotate: false
  xy: 0, 0
  size: 120, 30
  orig: 120, 30
  offset: 0, 0
  index: -1
slimeMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
golemMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
samuMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
esperMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
giantMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
eleMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
darkMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
slimeMakeD
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
golemMakeD
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
samuMakeD
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
esperMakeD
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
giantMakeD
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
eleMakeD
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
darkMakeD
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
message1
  rotate: false
  xy: 0, 0
  size: 340, 120
  orig: 340, 120
  offset: 0, 0
  index: -1
message2
  rotate: false
  xy: 0, 0
  size: 340, 120
  orig: 340, 120
  offset: 0, 0
  index: -1
message3
  rotate: false
  xy: 0, 0
  size: 340, 120
  orig: 340, 120
  offset: 0, 0
  index: -1
message4
  rotate: false
  xy: 0, 0
  size: 340, 120
  orig: 340, 120
  offset: 0, 0
  index: -1
message5
  rotate: false
  xy: 0, 0
  size: 340, 120
  orig: 340, 120
  offset: 0, 0
  index: -1
buying
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
selling
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
buy
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
sell
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
enchant
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
enchanting
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
resistance
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
ability
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
fightA
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
magicA
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
thieveA
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
stoneR
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
deathR
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
acidR
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
poisonR
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
sta1
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
sta2
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
sta3
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
sta4
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
sta5
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
sta6
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
damageT
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
armorT
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
magicResistT
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
poisonResistT
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
magicDamage
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
acidResistT
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
minBase
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
addedStats
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
slimeA1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeA2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeA3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeB1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeB2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeB3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeC1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeC2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuA1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuA2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuA3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuB1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuB2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuB3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuC1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuC2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperA1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperA2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperA3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperB1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperB2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperB3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperC1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperC2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemA1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemA2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemA3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemB1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemB2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemB3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemC1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemC2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeA1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
slimeA2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
slimeA3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
slimeB1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
slimeB2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
slimeB3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
slimeC1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
slimeC2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuA1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuA2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuA3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuB1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuB2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuB3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuC1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuC2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperA1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperA2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperA3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperB1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperB2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperB3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperC1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperC2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemA1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemA2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemA3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemB1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemB2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemB3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemC1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemC2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
amulet001Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet002Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet003Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet004Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet005Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet006Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet007Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet009Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet012Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet013Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet014Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak001Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak002Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak003Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak004Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak005Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak007Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak008Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak009Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak010Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak011Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot001Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot002Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot003Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot004Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot005Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot006Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot007Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot008Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot009Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot010Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot011Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot012Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot013Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot014Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot015Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot016Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot017Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot018Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head001Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head002Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head003Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head004Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head005Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head006Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head007Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head008Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head009Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head010Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head011Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head012Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head013Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head014Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head015Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head017Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head019Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head020Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head021Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head022Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head023Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head024Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head025Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head026Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion001Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion002Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion003Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion004Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion005Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion006Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion007Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion008Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion009Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion010Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion011Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion012Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion013Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion014Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion015Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
scroll001Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
scroll002Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
scroll003Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon001Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon002Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon003Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon004Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon005Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon006Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon007Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon008Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon009Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon010Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon012Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon013Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon014Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon015Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon016Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon017Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon019Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon020Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon021Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon022Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon023Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon024Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon025Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon026Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon027Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon028Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon029Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon030Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon031Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon032Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon033Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon034Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon037Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon038Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon039Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon040Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon041Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon042Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
